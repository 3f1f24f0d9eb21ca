/*
 * Runs a long, fixed sequence of bitwise AND, OR, XOR and NOT steps over the numbered words of one
 * KeccakState, through the BlockTransform permute entry point. A StateRound is built around a
 * single state object, and each permute call rewrites selected words of that object in place.
 * Later statements read values that earlier statements in the same call have just written. All
 * inputs and outputs travel through the state's fields, so the state must hold the intended words
 * before the call and is read back afterwards. Only bitwise operators appear, with no shifts,
 * branches or loops, so each bit position of the words is computed independently of its
 * neighbours.
 */
package unnamed;

/**
 * Keeps the KeccakState reference it was given, not a copy. Every permute call changes that same
 * object, and any other holder of it sees the new words.
 */
final class StateRound implements BlockTransform {
  /**
   * Every statement in permute dereferences this field. Within this class it is assigned only in
   * the constructor, so a StateRound works on the same state object for its whole life, and two
   * calls apply the circuit twice to already-changed words.
   */
  private KeccakState state;

  /**
   * The argument is stored without a null check, so a null state only fails with a
   * NullPointerException on the first permute call.
   */
  StateRound(KeccakState state) {
    this.state = state;
  }

  // Applies a fixed boolean circuit to the state words in place; the byte arrays are not read or written.
  @Override
  public final void permute(byte[] inputBlock, byte[] outBlock) {
    // The XOR result in word162 is read only by the next statement and is then overwritten. Its
    // lasting effect is that word30 is combined with both the old word162 and word48.
    state.word162 ^= state.word48;
    state.word30 ^= state.word162;
    // word162 and word67 receive the identical value word30 & word46, and word101 and word131 the
    // identical word30 & ~word46. They are kept as separate words because each is later changed
    // differently, by XOR with word167, word43, word71 and word38 respectively. Example: word30 =
    // 0b1100 and word46 = 0b1010 give 0b1000 for the first pair and 0b0100 for the second.
    state.word162 = state.word30 & state.word46;
    state.word67 = state.word30 & state.word46;
    state.word101 = state.word30 & ~state.word46;
    state.word131 = state.word30 & ~state.word46;
    // word111 = word96 & word115 is read twice before it changes: it seeds word104 on the next
    // line and is XORed, unchanged, into word146. Only after that does word111 lose the bits set
    // in word89.
    state.word111 = state.word96 & state.word115;
    // word104 is built as a running expression: AND with word134, XOR word102, clear the bits set
    // in word9, XOR word116, OR word63, then XOR word48. The order decides which terms the AND-NOT
    // and the OR can mask away, so reordering these lines changes the result.
    state.word104 = state.word111 & state.word134;
    state.word104 ^= state.word102;
    state.word104 &= ~state.word9;
    state.word104 ^= state.word116;
    state.word104 |= state.word63;
    state.word104 ^= state.word48;
    // This is the first write to a word that later steps use as an input. Every later read of
    // word26 sees this updated value, not the one stored before the call.
    state.word26 ^= state.word104;
    // word104 and word48 are reused as scratch. They now hold the AND and the XOR of the new
    // word26 and word4, replacing their earlier contents. Example: word26 = 0b0110 and word4 =
    // 0b0011 give word104 = 0b0010 and word48 = 0b0101.
    state.word104 = state.word26 & state.word4;
    state.word48 = state.word26 ^ state.word4;
    state.word116 = state.word34 | state.word48;
    state.word102 = state.word4 | state.word26;
    // word125 = word26 & ~word4 and word80 = word4 & ~word26, so word143 equals word4 | word26 and
    // word58 = word4 & ~word80 reduces to word4 & word26. With word26 = 0b0110 and word4 = 0b0011
    // these are word125 = 0b0100, word80 = 0b0001, word143 = 0b0111 and word58 = 0b0010.
    state.word125 = state.word26 & ~state.word4;
    state.word143 = state.word4 | state.word125;
    state.word80 = state.word4 & ~state.word26;
    state.word161 = state.word34 | state.word80;
    state.word58 = state.word4 & ~state.word80;
    state.word126 = state.word34 | state.word58;
    state.word146 ^= state.word111;
    state.word148 ^= state.word146;
    state.word106 ^= state.word148;
    state.word111 &= ~state.word89;
    state.word111 ^= state.word11;
    // word11 is overwritten only after its old value has been XORed into word111 on the line
    // above. Swapping the two statements would feed the new word11 into word111 instead.
    state.word11 = state.word134 & ~state.word111;
    state.word11 ^= state.word157;
    // The new word11 propagates through three XOR accumulations in turn: into word97, then word97
    // into word64, then word64 into word12.
    state.word97 ^= state.word11;
    state.word64 ^= state.word97;
    state.word12 ^= state.word64;
    state.word151 ^= state.word111;
    state.word151 |= state.word63;
    state.word151 ^= state.word106;
    state.word40 ^= state.word151;
    // word151 and word106 are both set to word135 & word40, and word111 and word64 both to word135
    // & ~word40. This discards their earlier contents. The value accumulated in word151 is not
    // lost, because the previous statement has already folded it into word40.
    state.word151 = state.word135 & state.word40;
    state.word106 = state.word135 & state.word40;
    state.word111 = state.word135 & ~state.word40;
    state.word64 = state.word135 & ~state.word40;
    state.word153 ^= state.word73;
    state.word27 ^= state.word153;
    // An OR followed by an XOR with the same operand leaves word6 & ~word44: bits set in word44
    // are cleared and the rest of word6 is kept. Example: word6 = 0b1010 and word44 = 0b0110 give
    // 0b1110 after the OR and 0b1000 after the XOR.
    state.word6 |= state.word44;
    state.word6 ^= state.word44;
    state.word88 ^= state.word6;
    state.word152 ^= state.word88;
    state.word152 &= ~state.word36;
    state.word152 ^= state.word27;
    state.word23 ^= state.word152;
    state.word152 = state.word23 & state.word114;
    state.word152 ^= state.word31;
    // (word23 & word61) ^ word61 equals word61 & ~word23. The same pattern yields word109 &
    // ~word23 for word153 a few statements below.
    state.word27 = state.word23 & state.word61;
    state.word27 ^= state.word61;
    state.word27 &= ~state.word7;
    state.word27 ^= state.word103;
    state.word27 |= state.word15;
    state.word88 = state.word23 & state.word103;
    state.word88 ^= state.word164;
    state.word153 = state.word23 & state.word109;
    state.word153 ^= state.word109;
    state.word153 ^= state.word7;
    state.word27 ^= state.word153;
    state.word153 = state.word23 & ~state.word103;
    state.word153 ^= state.word72;
    state.word153 ^= state.word7;
    state.word139 ^= state.word153;
    state.word153 = state.word23 & ~state.word31;
    state.word153 ^= state.word103;
    state.word73 = state.word23 & ~state.word61;
    state.word73 ^= state.word164;
    state.word97 = state.word23 & ~state.word72;
    state.word97 ^= state.word28;
    // The AND overwrites word97 with a copy of itself masked by word7. Only bits where word7 is
    // set survive before word114 is mixed in and the result is folded into word137.
    state.word97 = state.word7 & state.word97;
    state.word97 ^= state.word114;
    state.word137 ^= state.word97;
    state.word137 |= state.word39;
    state.word97 = state.word23 & state.word61;
    state.word97 ^= state.word72;
    state.word97 &= ~state.word7;
    state.word97 ^= state.word88;
    state.word81 ^= state.word97;
    state.word81 &= ~state.word39;
    state.word81 ^= state.word139;
    state.word122 ^= state.word81;
    // The freshly updated word122 is combined with word56, word108, word18 and word20 into a group
    // of scratch words. Later statements pick among these according to word36.
    state.word81 = state.word56 & ~state.word122;
    state.word139 = state.word108 & ~state.word122;
    // word97 and word88 start from the same value, word56 & word139. They diverge later, when
    // word88 takes an XOR with word11 and word97 takes word100.
    state.word97 = state.word56 & state.word139;
    state.word88 = state.word56 & state.word139;
    state.word72 = state.word18 & ~state.word122;
    state.word114 = state.word122 & ~state.word108;
    state.word120 ^= state.word114;
    state.word114 = state.word56 & state.word114;
    state.word114 ^= state.word108;
    state.word28 = state.word122 & state.word20;
    // word11 becomes word122 ^ word108 and word157 the three-way XOR with word56. Several later
    // masks by word56 are built from this word11 before it is reassigned.
    state.word11 = state.word122 ^ state.word108;
    state.word157 = state.word11 ^ state.word56;
    state.word148 = state.word56 & state.word11;
    state.word148 ^= state.word122;
    state.word88 ^= state.word11;
    state.word146 = state.word56 & state.word11;
    state.word146 ^= state.word11;
    state.word118 = state.word56 & ~state.word11;
    state.word117 = state.word56 & state.word122;
    state.word117 ^= state.word139;
    state.word139 = state.word56 & state.word122;
    state.word139 ^= state.word11;
    state.word100 = state.word108 | state.word122;
    state.word118 ^= state.word100;
    state.word97 ^= state.word100;
    // word74 first becomes word100 & ~word108, which reduces to word122 & ~word108 because word100
    // was just set to word108 | word122. That value is then inverted under word56 and XORed with
    // word11.
    state.word74 = state.word100 & ~state.word108;
    state.word74 = state.word56 & ~state.word74;
    state.word74 ^= state.word11;
    state.word11 = state.word122 & state.word18;
    state.word94 = state.word56 & state.word122;
    state.word66 = state.word122 & state.word108;
    // (word56 & ~word66) ^ word66 equals word56 | word66. Where word66 is set the XOR yields 1,
    // and elsewhere word56 passes through.
    state.word87 = state.word56 & ~state.word66;
    state.word87 ^= state.word66;
    state.word128 = state.word108 & ~state.word66;
    state.word81 ^= state.word128;
    state.word95 = state.word56 & state.word66;
    state.word25 = state.word56 & state.word66;
    state.word25 ^= state.word122;
    state.word76 = state.word23 & ~state.word109;
    state.word76 ^= state.word103;
    state.word164 ^= state.word23;
    state.word69 = state.word164 | state.word7;
    state.word69 ^= state.word152;
    // word152 is reassigned only after its previous value was XORed into word69 on the line above.
    // Any later read of word152 gets the new OR, XOR and OR result.
    state.word152 = state.word164 | state.word7;
    state.word152 ^= state.word76;
    state.word152 |= state.word15;
    state.word164 &= ~state.word7;
    state.word164 ^= state.word73;
    state.word164 |= state.word15;
    state.word164 ^= state.word69;
    state.word69 = state.word23 & ~state.word103;
    state.word69 ^= state.word109;
    state.word69 &= ~state.word7;
    state.word69 ^= state.word153;
    state.word152 ^= state.word69;
    state.word152 &= ~state.word39;
    state.word152 ^= state.word164;
    // word54 is updated here, and the two following statements immediately reuse word152 and
    // word164 as scratch masks of the new word54 by word30 and word46.
    state.word54 ^= state.word152;
    state.word152 = state.word54 | state.word30;
    state.word164 = state.word54 & ~state.word46;
    state.word69 = state.word23 & ~state.word103;
    state.word69 &= ~state.word7;
    state.word69 ^= state.word73;
    state.word141 ^= state.word69;
    state.word137 ^= state.word141;
    state.word50 ^= state.word137;
    state.word137 = state.word50 | state.word26;
    state.word137 ^= state.word143;
    state.word141 = state.word34 & ~state.word137;
    state.word137 &= ~state.word34;
    state.word69 = state.word125 & ~state.word50;
    state.word69 ^= state.word104;
    state.word69 &= ~state.word34;
    state.word69 ^= state.word50;
    state.word73 = state.word50 | state.word102;
    state.word73 ^= state.word58;
    state.word73 = state.word34 & state.word73;
    // (word4 & ~word50) ^ word4 equals word4 & word50. The next pair recomputes word4 & ~word50
    // from scratch because word153 has just been overwritten.
    state.word153 = state.word4 & ~state.word50;
    state.word153 ^= state.word4;
    state.word116 ^= state.word153;
    state.word153 = state.word4 & ~state.word50;
    state.word153 ^= state.word48;
    state.word126 ^= state.word153;
    state.word73 ^= state.word153;
    state.word153 = state.word50 | state.word48;
    state.word153 ^= state.word102;
    state.word153 &= ~state.word34;
    state.word109 = state.word50 | state.word58;
    state.word109 ^= state.word48;
    state.word76 = state.word50 | state.word125;
    state.word76 ^= state.word48;
    state.word77 = state.word125 & ~state.word50;
    state.word77 ^= state.word26;
    state.word77 &= state.word34;
    state.word163 = state.word143 & ~state.word50;
    state.word163 ^= state.word104;
    state.word163 &= ~state.word34;
    // word58 is ORed with word50 using its own current value, which is word4 & word26 from
    // earlier, and that result is XORed into word141 before word58 is masked by word34. The mask
    // has to come after the XOR for word141 to see the unmasked bits.
    state.word58 = state.word50 | state.word58;
    state.word58 ^= state.word26;
    state.word141 ^= state.word58;
    state.word58 &= ~state.word34;
    state.word58 ^= state.word50;
    state.word104 = state.word50 | state.word125;
    state.word104 ^= state.word26;
    state.word112 = state.word34 & state.word104;
    state.word104 = state.word34 | state.word104;
    state.word104 ^= state.word109;
    state.word102 = state.word50 | state.word102;
    state.word102 ^= state.word125;
    state.word153 ^= state.word102;
    state.word112 ^= state.word102;
    state.word125 &= ~state.word50;
    state.word163 ^= state.word125;
    state.word161 ^= state.word125;
    state.word48 &= ~state.word50;
    state.word48 ^= state.word143;
    state.word48 &= ~state.word34;
    state.word48 ^= state.word80;
    state.word80 &= ~state.word50;
    state.word137 ^= state.word80;
    state.word103 = state.word23 & state.word103;
    state.word103 &= ~state.word7;
    state.word144 ^= state.word103;
    state.word144 = state.word39 | state.word144;
    state.word144 ^= state.word27;
    // word32 is updated here, and it then drives a long block of masks together with word40,
    // word135, word149, word16 and word8.
    state.word32 ^= state.word144;
    state.word144 = state.word16 & state.word32;
    state.word27 = state.word32 & ~state.word40;
    state.word103 = state.word135 & state.word27;
    state.word151 ^= state.word27;
    state.word80 = state.word149 & state.word151;
    state.word143 = state.word149 & state.word151;
    // (word149 & ~word151) ^ word151 equals word149 | word151.
    state.word125 = state.word149 & ~state.word151;
    state.word125 ^= state.word151;
    state.word27 = state.word135 & state.word27;
    state.word102 = state.word16 & ~state.word32;
    state.word102 &= state.word8;
    state.word109 = state.word32 | state.word40;
    state.word111 ^= state.word109;
    state.word93 = state.word149 & state.word111;
    state.word90 = state.word149 & ~state.word111;
    state.word90 ^= state.word151;
    state.word111 &= ~state.word149;
    state.word151 = state.word149 & ~state.word109;
    state.word150 = state.word135 & state.word109;
    state.word151 ^= state.word150;
    state.word150 = state.word109 ^ state.word135;
    state.word150 &= ~state.word149;
    state.word92 = state.word135 & ~state.word109;
    state.word92 ^= state.word40;
    state.word143 ^= state.word92;
    state.word92 = state.word109 & ~state.word40;
    state.word1 = state.word92 ^ state.word135;
    state.word78 = state.word149 & ~state.word1;
    state.word1 = state.word149 & state.word1;
    state.word103 ^= state.word92;
    state.word111 ^= state.word103;
    state.word13 = state.word103 ^ state.word13;
    // word92 becomes word8 & ~(word16 | word32), because (word16 & ~word32) ^ word32 equals word16
    // | word32. Example: word16 = 0b0100, word32 = 0b0010 and word8 = 0b1111 give 0b0110 for the
    // OR and word92 = 0b1001.
    state.word92 = state.word16 & ~state.word32;
    state.word92 ^= state.word32;
    state.word92 = state.word8 & ~state.word92;
    state.word86 = state.word16 & state.word32;
    state.word166 = state.word40 & state.word32;
    state.word166 = state.word135 & state.word166;
    // word167 = word32 ^ word40 is read several times, into word168, word64, word106 and word109,
    // before it is reassigned in the word3 block.
    state.word167 = state.word32 ^ state.word40;
    state.word168 = state.word135 & ~state.word167;
    state.word64 ^= state.word167;
    state.word64 ^= state.word149;
    state.word106 ^= state.word167;
    state.word80 ^= state.word106;
    state.word106 = state.word135 & ~state.word167;
    state.word106 ^= state.word109;
    state.word106 = state.word149 & state.word106;
    state.word109 = state.word135 & ~state.word167;
    state.word109 ^= state.word167;
    state.word78 ^= state.word109;
    state.word109 = state.word40 & ~state.word32;
    state.word168 ^= state.word109;
    state.word106 ^= state.word168;
    state.word27 ^= state.word109;
    state.word150 ^= state.word27;
    state.word1 ^= state.word27;
    state.word93 ^= state.word27;
    state.word27 = state.word135 & ~state.word32;
    state.word27 = state.word149 & ~state.word27;
    state.word27 ^= state.word166;
    state.word166 = state.word8 & ~state.word32;
    // word109 and word60 are recomputed from word6, word52, word60 and word83. Their combination
    // passes through word98 into word3, which then selects the terms of the block that follows.
    state.word109 = state.word60 & ~state.word6;
    state.word109 = state.word52 & ~state.word109;
    state.word60 = state.word6 & state.word60;
    state.word60 ^= state.word83;
    state.word109 ^= state.word60;
    state.word98 ^= state.word109;
    state.word3 ^= state.word98;
    state.word147 &= ~state.word3;
    state.word147 ^= state.word35;
    state.word147 = state.word154 & ~state.word147;
    state.word35 = state.word142 & ~state.word3;
    state.word35 ^= state.word19;
    state.word35 &= state.word154;
    state.word98 = state.word49 & state.word3;
    state.word98 &= ~state.word96;
    state.word109 = state.word134 & state.word3;
    state.word60 = state.word49 & state.word109;
    state.word60 &= ~state.word96;
    state.word109 = state.word49 & state.word109;
    state.word136 = state.word3 | state.word136;
    state.word136 ^= state.word123;
    state.word17 = state.word3 | state.word17;
    state.word17 ^= state.word133;
    state.word82 &= ~state.word3;
    state.word82 ^= state.word68;
    state.word82 = state.word154 & ~state.word82;
    state.word82 ^= state.word136;
    state.word136 = state.word134 & ~state.word3;
    state.word68 = state.word49 & state.word136;
    state.word133 = state.word49 & state.word136;
    state.word109 ^= state.word136;
    state.word109 &= ~state.word96;
    state.word136 = state.word3 | state.word136;
    state.word123 = state.word49 & state.word136;
    state.word136 = state.word49 & state.word136;
    state.word136 ^= state.word3;
    state.word98 ^= state.word136;
    state.word136 = state.word3 & ~state.word134;
    state.word68 ^= state.word136;
    state.word68 = state.word96 & state.word68;
    state.word68 ^= state.word3;
    state.word68 = state.word41 & state.word68;
    state.word83 = state.word49 & ~state.word136;
    state.word6 = state.word136 & ~state.word96;
    state.word52 = state.word3 & ~state.word136;
    state.word168 = state.word49 & ~state.word52;
    state.word167 = state.word49 & ~state.word136;
    // (word49 & ~word136) ^ word136 equals word49 | word136. The next pair applies the same
    // identity to get word96 | word167, which is then masked by word41.
    state.word167 ^= state.word136;
    state.word169 = state.word96 & ~state.word167;
    state.word169 ^= state.word167;
    state.word169 = state.word41 & state.word169;
    state.word6 ^= state.word167;
    // word65 reads its own previous value here. It is then masked by word41, combined with word6
    // and finally masked by word57, so the previous contents still shape the result.
    state.word65 = state.word136 ^ state.word65;
    state.word65 = state.word41 & ~state.word65;
    state.word65 ^= state.word6;
    state.word65 = state.word57 & ~state.word65;
    // word6 = word134 | word3 is read into word136 on the next line before word6 is overwritten
    // with word49 & ~word6. Reordering these would change word136.
    state.word6 = state.word134 | state.word3;
    state.word136 = state.word6 | state.word96;
    state.word6 = state.word49 & ~state.word6;
    state.word6 ^= state.word134;
    state.word167 = state.word6 & ~state.word96;
    state.word167 ^= state.word134;
    state.word167 = state.word41 & ~state.word167;
    state.word170 = state.word49 & state.word3;
    state.word170 ^= state.word52;
    state.word52 = state.word170 ^ state.word96;
    state.word170 |= state.word96;
    state.word171 = state.word49 & state.word3;
    state.word171 ^= state.word134;
    state.word136 ^= state.word171;
    state.word136 = state.word41 & ~state.word136;
    state.word59 &= ~state.word3;
    state.word59 ^= state.word145;
    state.word145 = state.word134 ^ state.word3;
    state.word171 = state.word49 & ~state.word145;
    state.word171 = state.word96 & state.word171;
    state.word171 ^= state.word3;
    state.word171 = state.word41 & ~state.word171;
    state.word171 ^= state.word52;
    state.word52 = state.word145 & ~state.word96;
    state.word52 ^= state.word6;
    state.word52 = state.word41 & state.word52;
    state.word52 ^= state.word60;
    state.word52 = state.word57 & ~state.word52;
    state.word168 ^= state.word145;
    state.word170 ^= state.word168;
    state.word68 ^= state.word170;
    state.word83 ^= state.word145;
    state.word136 ^= state.word83;
    state.word136 &= state.word57;
    state.word136 ^= state.word171;
    // word36 is updated here, and many following statements OR or mask scratch words by it,
    // choosing between values prepared in the word122 block above.
    state.word36 ^= state.word136;
    state.word114 |= state.word36;
    state.word114 ^= state.word120;
    state.word114 &= state.word132;
    state.word95 |= state.word36;
    state.word95 ^= state.word88;
    state.word88 = state.word36 | state.word157;
    state.word88 ^= state.word25;
    state.word88 = state.word132 & ~state.word88;
    state.word128 |= state.word36;
    state.word128 ^= state.word81;
    state.word100 |= state.word36;
    state.word100 ^= state.word120;
    state.word100 = state.word132 & ~state.word100;
    state.word100 ^= state.word128;
    state.word128 = state.word139 & ~state.word36;
    state.word128 ^= state.word74;
    state.word88 ^= state.word128;
    state.word127 &= ~state.word36;
    state.word127 ^= state.word18;
    state.word127 |= state.word122;
    state.word128 = state.word36 | state.word18;
    state.word128 ^= state.word20;
    state.word128 &= state.word122;
    state.word81 |= state.word36;
    state.word81 ^= state.word87;
    state.word81 &= state.word132;
    state.word87 = state.word113 & ~state.word36;
    state.word87 ^= state.word18;
    state.word146 |= state.word36;
    state.word146 ^= state.word157;
    state.word119 |= state.word36;
    state.word119 ^= state.word20;
    state.word11 = state.word119 ^ state.word11;
    state.word11 = state.word12 & ~state.word11;
    state.word157 = state.word36 | state.word140;
    state.word157 ^= state.word155;
    state.word72 ^= state.word157;
    state.word72 = state.word12 & ~state.word72;
    state.word28 ^= state.word157;
    state.word157 = state.word97 ^ state.word36;
    state.word157 = state.word132 & ~state.word157;
    state.word157 ^= state.word97;
    state.word97 = state.word36 | state.word18;
    state.word97 ^= state.word4;
    state.word155 = state.word97 & ~state.word122;
    state.word155 ^= state.word4;
    state.word155 &= state.word12;
    state.word127 ^= state.word97;
    state.word72 ^= state.word127;
    // word127 must take word72 & word124 before word72 is widened to word124 | word72 on the next
    // line. Both then receive word155, so the two words differ only by how word124 was applied.
    state.word127 = state.word72 & state.word124;
    state.word72 = state.word124 | state.word72;
    state.word94 &= state.word36;
    state.word94 = state.word132 & ~state.word94;
    state.word94 ^= state.word95;
    state.word113 &= ~state.word36;
    state.word113 ^= state.word140;
    state.word113 |= state.word122;
    state.word113 ^= state.word87;
    state.word11 ^= state.word113;
    // word113 takes word124 | word11 before word11 is narrowed to word11 & word124, which again
    // needs the old word11 first.
    state.word113 = state.word124 | state.word11;
    state.word11 &= state.word124;
    // (word36 | word18) ^ word18 equals word36 & ~word18. That result is ORed with word122 to
    // rebuild word18 itself and is later XORed into word128.
    state.word87 = state.word36 | state.word18;
    state.word87 ^= state.word18;
    state.word18 = state.word87 | state.word122;
    state.word18 ^= state.word119;
    state.word155 ^= state.word18;
    state.word127 ^= state.word155;
    // The combined results are folded into word53, word63 and word75 here. Then word11 is finished
    // by XORing in word128 and word49.
    state.word53 ^= state.word127;
    state.word72 ^= state.word155;
    state.word63 ^= state.word72;
    state.word128 ^= state.word87;
    state.word128 = state.word12 & ~state.word128;
    state.word128 ^= state.word28;
    state.word113 ^= state.word128;
    state.word75 ^= state.word113;
    state.word11 ^= state.word128;
    state.word11 ^= state.word49;
    state.word66 = state.word36 & ~state.word66;
    state.word66 ^= state.word139;
    state.word114 ^= state.word66;
    state.word117 &= ~state.word36;
    state.word117 ^= state.word118;
    state.word117 = state.word132 & ~state.word117;
    state.word139 = state.word36 | state.word139;
    state.word139 = state.word56 ^ state.word139;
    state.word81 ^= state.word139;
    state.word148 &= ~state.word36;
    state.word148 = state.word132 & ~state.word148;
    state.word148 ^= state.word146;
    state.word123 ^= state.word145;
    state.word109 ^= state.word123;
    state.word167 ^= state.word109;
    state.word52 ^= state.word167;
    // word105 is XORed with the word52 chain just built, and it then seeds word71 and a group of
    // masks over word10, word34 and word26.
    state.word105 = state.word52 ^ state.word105;
    state.word71 ^= state.word105;
    state.word71 &= ~state.word2;
    // (word10 & ~word105) ^ word105 equals word10 | word105, which is then masked by word26.
    state.word52 = state.word10 & ~state.word105;
    state.word52 ^= state.word105;
    state.word52 = state.word26 & state.word52;
    state.word167 = state.word10 & ~state.word105;
    state.word109 = state.word34 ^ state.word105;
    state.word123 = state.word10 & ~state.word109;
    state.word146 = state.word10 & state.word105;
    state.word139 = state.word26 & ~state.word105;
    state.word118 = state.word34 | state.word105;
    state.word71 ^= state.word118;
    state.word71 = state.word26 & state.word71;
    state.word66 = state.word118 & ~state.word2;
    state.word128 = state.word118 ^ state.word10;
    state.word113 = state.word10 & state.word118;
    state.word123 ^= state.word118;
    state.word123 = state.word2 & ~state.word123;
    state.word28 = state.word10 & state.word118;
    state.word28 ^= state.word105;
    state.word28 |= state.word2;
    state.word28 ^= state.word128;
    state.word128 = state.word10 & ~state.word118;
    state.word128 &= ~state.word2;
    state.word118 &= ~state.word105;
    state.word167 ^= state.word118;
    state.word87 = state.word2 | state.word167;
    state.word43 = state.word167 ^ state.word43;
    state.word43 = state.word26 & state.word43;
    state.word167 = state.word105 & state.word34;
    state.word158 = state.word167 ^ state.word158;
    state.word158 &= ~state.word2;
    state.word158 ^= state.word118;
    state.word113 ^= state.word167;
    state.word118 = state.word2 | state.word113;
    state.word70 ^= state.word167;
    state.word72 = state.word70 & ~state.word2;
    state.word155 = state.word2 | state.word70;
    state.word155 = state.word26 & ~state.word155;
    state.word155 ^= state.word158;
    state.word155 = state.word135 & ~state.word155;
    state.word158 = state.word70 & ~state.word2;
    state.word158 ^= state.word167;
    state.word70 &= ~state.word2;
    state.word70 ^= state.word113;
    state.word70 = state.word26 & state.word70;
    state.word70 ^= state.word123;
    state.word70 = state.word135 & ~state.word70;
    // (word10 & word167) ^ word167 equals word167 & ~word10.
    state.word123 = state.word10 & state.word167;
    state.word123 ^= state.word167;
    state.word146 ^= state.word167;
    state.word87 ^= state.word146;
    state.word139 ^= state.word87;
    state.word70 ^= state.word139;
    // word39, word134, word45 and word33 are updated in turn from the word105 group. Each is an
    // XOR into an existing word, so the caller's previous contents stay part of the result.
    state.word39 ^= state.word70;
    state.word167 ^= state.word10;
    state.word72 ^= state.word167;
    state.word72 = state.word26 & ~state.word72;
    state.word72 ^= state.word28;
    state.word28 = state.word167 & ~state.word2;
    state.word28 ^= state.word123;
    state.word28 = state.word26 & state.word28;
    state.word28 ^= state.word158;
    state.word28 = state.word135 & ~state.word28;
    state.word28 ^= state.word72;
    state.word134 ^= state.word28;
    state.word66 ^= state.word167;
    state.word71 ^= state.word66;
    state.word155 ^= state.word71;
    state.word45 ^= state.word155;
    state.word155 = state.word105 & ~state.word34;
    state.word71 = state.word10 & state.word155;
    state.word71 = state.word34 ^ state.word71;
    state.word128 ^= state.word71;
    state.word43 ^= state.word128;
    state.word43 = state.word135 & state.word43;
    state.word155 = state.word10 & state.word155;
    state.word155 = state.word109 ^ state.word155;
    state.word118 ^= state.word155;
    state.word52 ^= state.word118;
    state.word43 ^= state.word52;
    state.word33 ^= state.word43;
    // word49 absorbs word145 and word96 before feeding word169, word65 and then word14. word107 is
    // then cleared where word14 is set and XORed with word56.
    state.word49 ^= state.word145;
    state.word49 ^= state.word96;
    state.word169 ^= state.word49;
    state.word65 ^= state.word169;
    state.word14 ^= state.word65;
    state.word107 &= ~state.word14;
    state.word107 ^= state.word56;
    state.word65 = state.word3 | state.word79;
    state.word65 ^= state.word130;
    state.word65 = state.word154 & ~state.word65;
    state.word65 ^= state.word17;
    state.word65 &= ~state.word129;
    state.word79 = state.word3 & ~state.word79;
    state.word160 &= ~state.word3;
    state.word160 = state.word154 & ~state.word160;
    state.word160 ^= state.word59;
    state.word59 = state.word3 & ~state.word156;
    state.word59 ^= state.word142;
    state.word59 = state.word154 & ~state.word59;
    state.word165 &= ~state.word3;
    state.word147 ^= state.word165;
    state.word147 |= state.word129;
    state.word110 = state.word3 | state.word110;
    state.word110 ^= state.word91;
    state.word138 ^= state.word110;
    state.word65 ^= state.word138;
    // word42 is updated here and then masks word126, word153, word48, word116, word161 and word69
    // before they are folded into word7, word21, word57 and word47.
    state.word42 ^= state.word65;
    state.word126 &= ~state.word42;
    state.word126 ^= state.word137;
    state.word126 |= state.word124;
    state.word153 &= ~state.word42;
    state.word153 ^= state.word141;
    state.word48 = state.word42 | state.word48;
    state.word48 ^= state.word73;
    state.word126 ^= state.word48;
    state.word7 ^= state.word126;
    // With word126 = word7 | word39, word48 reduces to word7 & ~word39, the same as word73.
    // word137 = word39 & ~(word7 & word39) equals word39 & ~word7, the same as word65. Example:
    // word7 = 0b1100 and word39 = 0b1010 give word48 = word73 = 0b0100, word141 = 0b1000, word137
    // = word65 = 0b0010 and word138 = 0b0110.
    state.word126 = state.word7 | state.word39;
    state.word48 = state.word126 & ~state.word39;
    state.word73 = state.word7 & ~state.word39;
    state.word141 = state.word7 & state.word39;
    state.word137 = state.word39 & ~state.word141;
    state.word65 = state.word39 & ~state.word7;
    state.word138 = state.word7 ^ state.word39;
    state.word110 = state.word42 | state.word76;
    state.word110 ^= state.word76;
    state.word110 |= state.word124;
    state.word110 ^= state.word153;
    state.word21 ^= state.word110;
    state.word116 &= ~state.word42;
    state.word116 ^= state.word58;
    state.word116 |= state.word124;
    state.word77 = state.word42 | state.word77;
    state.word77 ^= state.word112;
    state.word161 = state.word42 | state.word161;
    state.word161 ^= state.word163;
    state.word161 &= ~state.word124;
    state.word161 ^= state.word77;
    state.word161 ^= state.word57;
    state.word77 = state.word161 & state.word11;
    state.word163 = state.word11 ^ state.word161;
    state.word163 = state.word134 & ~state.word163;
    state.word69 &= ~state.word42;
    state.word69 ^= state.word104;
    state.word116 ^= state.word69;
    state.word47 ^= state.word116;
    // word116 is word47 & ~word39, and word69 = (word47 & ~word39) ^ word39 equals word47 |
    // word39.
    state.word116 = state.word47 & ~state.word39;
    state.word69 = state.word47 & ~state.word39;
    state.word69 ^= state.word39;
    state.word104 = state.word47 & state.word39;
    state.word159 = state.word3 | state.word159;
    state.word159 ^= state.word156;
    state.word35 ^= state.word159;
    state.word147 ^= state.word35;
    // word38 is updated here and drives the following block of masks with word30, word46, word54,
    // word56, word132 and word14.
    state.word38 ^= state.word147;
    state.word147 = state.word30 & ~state.word38;
    state.word147 |= state.word54;
    state.word35 = state.word30 & state.word38;
    state.word131 ^= state.word38;
    state.word131 &= state.word54;
    state.word159 = state.word38 ^ state.word132;
    state.word159 ^= state.word14;
    // word156 first holds word56 ^ word38 so that word112 can take word132 & ~word156. Only then
    // does word156 become the three-way XOR with word132.
    state.word156 = state.word56 ^ state.word38;
    state.word112 = state.word132 & ~state.word156;
    state.word156 ^= state.word132;
    // (word132 & ~word38) ^ word38 equals word132 | word38. The two following assignments to
    // word76 and word165 are identical, and they are later changed separately.
    state.word58 = state.word132 & ~state.word38;
    state.word58 ^= state.word38;
    state.word110 = state.word14 & state.word38;
    state.word153 = state.word46 | state.word38;
    state.word76 = state.word30 & ~state.word153;
    state.word165 = state.word30 & ~state.word153;
    state.word142 = state.word132 & ~state.word38;
    state.word17 = state.word56 & ~state.word38;
    state.word130 = state.word132 & state.word17;
    state.word130 |= state.word14;
    state.word169 = state.word132 & ~state.word17;
    state.word49 = state.word132 & state.word17;
    state.word49 ^= state.word17;
    state.word49 &= state.word14;
    state.word49 |= state.word30;
    state.word17 |= state.word38;
    state.word145 = state.word17 ^ state.word132;
    state.word145 &= state.word14;
    state.word112 ^= state.word17;
    state.word17 = state.word30 & state.word38;
    state.word17 ^= state.word153;
    state.word43 = state.word46 & state.word38;
    state.word43 &= state.word30;
    state.word43 ^= state.word38;
    state.word52 = state.word46 ^ state.word38;
    state.word118 = state.word30 & state.word52;
    state.word118 ^= state.word38;
    state.word155 = state.word54 & ~state.word118;
    state.word118 |= state.word54;
    state.word109 = state.word30 & ~state.word52;
    state.word128 = state.word109 & ~state.word54;
    state.word109 &= ~state.word54;
    state.word109 ^= state.word43;
    state.word43 = state.word46 & ~state.word38;
    state.word71 = state.word38 | state.word43;
    state.word66 = state.word30 & state.word71;
    state.word101 ^= state.word71;
    state.word71 = state.word30 & ~state.word43;
    state.word71 ^= state.word52;
    state.word67 ^= state.word43;
    state.word52 = state.word67 & ~state.word54;
    state.word52 ^= state.word71;
    state.word67 ^= state.word54;
    state.word165 ^= state.word43;
    state.word71 = state.word165 & ~state.word54;
    state.word71 ^= state.word17;
    state.word165 &= ~state.word54;
    state.word17 = state.word30 & ~state.word43;
    state.word43 = state.word30 & ~state.word43;
    state.word43 ^= state.word153;
    state.word43 |= state.word54;
    state.word43 ^= state.word101;
    // word153 = word38 & ~word46, so word167 = word38 & ~word153 reduces to word38 & word46. That
    // word167 is then XORed into word162, word118 and word35.
    state.word153 = state.word38 & ~state.word46;
    state.word167 = state.word38 & ~state.word153;
    state.word162 ^= state.word167;
    state.word152 ^= state.word162;
    state.word147 ^= state.word162;
    state.word118 ^= state.word167;
    state.word35 ^= state.word167;
    state.word155 ^= state.word35;
    state.word35 |= state.word54;
    state.word66 ^= state.word153;
    state.word128 ^= state.word66;
    state.word66 = state.word30 & state.word153;
    state.word66 &= ~state.word54;
    state.word66 ^= state.word76;
    state.word17 ^= state.word153;
    state.word165 ^= state.word17;
    state.word131 ^= state.word17;
    // (word30 & ~word38) ^ word38 equals word30 | word38. Its complement is then taken under
    // word54 and XORed with word101.
    state.word17 = state.word30 & ~state.word38;
    state.word17 ^= state.word38;
    state.word17 = state.word54 & ~state.word17;
    state.word17 ^= state.word101;
    state.word101 = state.word56 & state.word38;
    state.word153 = state.word132 & state.word101;
    state.word99 = state.word101 ^ state.word99;
    state.word99 &= ~state.word14;
    state.word99 ^= state.word112;
    state.word99 &= ~state.word30;
    state.word169 ^= state.word101;
    state.word169 &= ~state.word30;
    state.word101 = state.word38 | state.word56;
    state.word142 = state.word101 ^ state.word142;
    state.word142 |= state.word14;
    state.word142 ^= state.word58;
    state.word112 = state.word101 | state.word30;
    state.word112 ^= state.word153;
    state.word112 &= ~state.word22;
    state.word153 = state.word38 & ~state.word56;
    state.word76 = state.word132 & ~state.word153;
    state.word76 = state.word101 ^ state.word76;
    state.word169 ^= state.word76;
    state.word169 |= state.word22;
    state.word145 = state.word76 ^ state.word145;
    state.word49 = state.word145 ^ state.word49;
    state.word145 = state.word132 & ~state.word153;
    state.word76 = state.word14 & ~state.word145;
    state.word76 ^= state.word58;
    state.word76 &= ~state.word30;
    state.word145 &= ~state.word14;
    state.word145 = state.word156 ^ state.word145;
    state.word76 = state.word145 ^ state.word76;
    state.word112 ^= state.word76;
    // word29, word55 and word51 are updated from the word38 block. word169 then holds word33 |
    // word51 until it is XORed with word162 further down.
    state.word29 ^= state.word112;
    state.word112 = state.word132 & state.word153;
    state.word112 = state.word30 | state.word112;
    state.word112 = state.word107 ^ state.word112;
    state.word112 = state.word22 | state.word112;
    state.word153 = state.word132 & state.word153;
    state.word153 = state.word56 ^ state.word153;
    state.word107 = state.word14 & ~state.word153;
    state.word107 = state.word56 ^ state.word107;
    state.word107 = state.word30 | state.word107;
    state.word107 = state.word159 ^ state.word107;
    state.word112 ^= state.word107;
    state.word112 ^= state.word96;
    state.word110 = state.word153 ^ state.word110;
    state.word110 &= ~state.word30;
    state.word110 = state.word142 ^ state.word110;
    state.word110 = state.word22 | state.word110;
    state.word110 = state.word49 ^ state.word110;
    state.word55 ^= state.word110;
    state.word110 = state.word47 & ~state.word55;
    state.word110 = state.word63 | state.word110;
    state.word49 = state.word132 & ~state.word38;
    state.word49 = state.word56 ^ state.word49;
    state.word130 = state.word49 ^ state.word130;
    state.word99 = state.word130 ^ state.word99;
    state.word169 = state.word99 ^ state.word169;
    state.word51 ^= state.word169;
    state.word169 = state.word33 | state.word51;
    state.word91 = state.word3 & ~state.word91;
    state.word59 = state.word91 ^ state.word59;
    state.word59 = state.word129 | state.word59;
    state.word59 = state.word160 ^ state.word59;
    // word24 is updated here, and it then gates a series of scratch words prepared earlier,
    // including word103, word125, word80, word13, word106, word111, word93 and word151. These go
    // into word89, word15, word19 and word37.
    state.word24 ^= state.word59;
    state.word103 = state.word24 & ~state.word103;
    state.word103 = state.word1 ^ state.word103;
    state.word125 = state.word24 & state.word125;
    state.word125 = state.word64 ^ state.word125;
    state.word80 = state.word24 & ~state.word80;
    state.word80 = state.word27 ^ state.word80;
    state.word80 = state.word2 | state.word80;
    state.word80 = state.word125 ^ state.word80;
    state.word89 ^= state.word80;
    state.word13 = state.word24 & state.word13;
    state.word13 = state.word143 ^ state.word13;
    state.word13 &= ~state.word2;
    state.word106 = state.word24 & state.word106;
    state.word106 = state.word111 ^ state.word106;
    state.word106 |= state.word2;
    state.word111 = state.word24 & ~state.word78;
    state.word111 ^= state.word78;
    state.word111 &= ~state.word2;
    state.word111 ^= state.word103;
    state.word15 ^= state.word111;
    state.word111 = state.word15 & ~state.word39;
    state.word103 = state.word138 ^ state.word15;
    state.word92 = state.word24 & state.word92;
    state.word93 = state.word24 & ~state.word93;
    state.word93 ^= state.word90;
    state.word106 ^= state.word93;
    state.word19 ^= state.word106;
    state.word151 = state.word24 & ~state.word151;
    state.word151 ^= state.word150;
    state.word13 = state.word151 ^ state.word13;
    // word37 is updated here, and the following lines form AND, OR and AND-NOT masks of it with
    // word29, word21 and word53.
    state.word37 ^= state.word13;
    state.word13 = state.word29 ^ state.word37;
    state.word151 = state.word21 | state.word37;
    state.word150 = state.word37 & ~state.word21;
    state.word106 = state.word29 & state.word37;
    state.word93 = state.word53 & state.word106;
    state.word90 = state.word21 | state.word37;
    state.word78 = state.word37 & ~state.word29;
    state.word143 = state.word37 & ~state.word78;
    state.word80 = state.word53 & state.word37;
    state.word125 = state.word21 | state.word37;
    state.word27 = state.word29 | state.word37;
    state.word64 = state.word29 & ~state.word37;
    state.word1 = state.word37 | state.word64;
    state.word85 = state.word3 & ~state.word85;
    state.word85 &= state.word154;
    state.word85 = state.word79 ^ state.word85;
    state.word85 = state.word129 | state.word85;
    state.word85 ^= state.word82;
    // word44 is updated here, and then word117 and word11 give word94 = word117 | word11, which
    // anchors a set of masks by word161 and word134.
    state.word44 ^= state.word85;
    state.word117 = state.word44 & ~state.word117;
    state.word117 = state.word94 ^ state.word117;
    state.word117 ^= state.word3;
    state.word94 = state.word117 | state.word11;
    state.word85 = state.word161 & ~state.word94;
    state.word82 = state.word94 & ~state.word134;
    state.word79 = state.word94 ^ state.word161;
    state.word79 &= state.word134;
    state.word59 = state.word161 & state.word94;
    state.word59 = state.word134 & ~state.word59;
    state.word59 ^= state.word161;
    state.word160 = state.word94 & ~state.word11;
    state.word91 = state.word161 & ~state.word160;
    state.word91 = state.word117 ^ state.word91;
    state.word91 &= state.word134;
    state.word99 = state.word161 & ~state.word160;
    state.word85 ^= state.word160;
    state.word85 = state.word134 & ~state.word85;
    state.word160 = state.word161 & ~state.word94;
    state.word130 = state.word161 & state.word117;
    state.word130 = state.word94 ^ state.word130;
    state.word94 = state.word11 & ~state.word117;
    state.word49 = state.word161 & ~state.word117;
    state.word49 = state.word11 ^ state.word49;
    state.word49 = state.word134 & ~state.word49;
    state.word142 = state.word117 & state.word134;
    state.word153 = state.word117 & state.word11;
    state.word107 = state.word161 & state.word153;
    state.word107 = state.word134 & ~state.word107;
    state.word159 = state.word11 & ~state.word153;
    state.word76 = state.word134 & ~state.word159;
    state.word76 ^= state.word130;
    state.word76 = state.word112 & ~state.word76;
    state.word160 ^= state.word159;
    state.word160 |= state.word134;
    state.word160 = state.word161 ^ state.word160;
    state.word76 ^= state.word160;
    state.word160 = state.word153 ^ state.word161;
    state.word159 = state.word160 & state.word134;
    state.word159 = state.word11 ^ state.word159;
    state.word159 = state.word112 & state.word159;
    state.word82 = state.word160 ^ state.word82;
    state.word99 = state.word153 ^ state.word99;
    state.word163 = state.word99 ^ state.word163;
    state.word99 = state.word161 & ~state.word117;
    state.word79 = state.word99 ^ state.word79;
    state.word79 = state.word112 & ~state.word79;
    state.word79 = state.word59 ^ state.word79;
    state.word59 = state.word161 & state.word117;
    state.word59 &= state.word134;
    state.word159 = state.word59 ^ state.word159;
    state.word59 = state.word112 & ~state.word59;
    state.word99 = state.word117 & ~state.word11;
    state.word49 = state.word99 ^ state.word49;
    state.word49 = state.word112 & state.word49;
    state.word49 = state.word163 ^ state.word49;
    state.word99 = state.word161 & state.word99;
    state.word99 = state.word153 ^ state.word99;
    state.word163 = state.word134 | state.word99;
    state.word163 = state.word112 & ~state.word163;
    state.word163 = state.word82 ^ state.word163;
    state.word142 = state.word99 ^ state.word142;
    state.word142 = state.word112 & ~state.word142;
    state.word99 = state.word117 ^ state.word11;
    state.word77 = state.word99 ^ state.word77;
    state.word107 = state.word77 ^ state.word107;
    state.word59 = state.word107 ^ state.word59;
    state.word107 = state.word161 & state.word99;
    state.word107 = state.word153 ^ state.word107;
    state.word91 = state.word107 ^ state.word91;
    state.word91 ^= state.word112;
    state.word99 = state.word161 & ~state.word99;
    state.word99 = state.word94 ^ state.word99;
    state.word85 = state.word99 ^ state.word85;
    state.word142 = state.word85 ^ state.word142;
    state.word100 &= state.word44;
    state.word100 = state.word114 ^ state.word100;
    state.word5 ^= state.word100;
    // word85 = word5 ^ word51, and word99 and word94 both start as word33 | word85. word94 then
    // becomes word33 & ~word85. Example: word5 = 0b1100, word51 = 0b1010 and word33 = 0b0011 give
    // word85 = 0b0110, word33 | word85 = 0b0111 and word94 = 0b0001.
    state.word100 = state.word5 & ~state.word33;
    state.word114 = state.word33 | state.word5;
    state.word85 = state.word5 ^ state.word51;
    state.word99 = state.word33 | state.word85;
    state.word94 = state.word33 | state.word85;
    state.word94 = state.word85 ^ state.word94;
    state.word107 = state.word85 ^ state.word33;
    state.word100 = state.word85 ^ state.word100;
    // Here word85 is reset to word51 & ~word5, and word153 = word85 ^ (word85 & ~word33) reduces
    // to word85 & word33.
    state.word85 = state.word51 & ~state.word5;
    state.word153 = state.word85 & ~state.word33;
    state.word153 = state.word85 ^ state.word153;
    state.word77 = state.word5 & ~state.word51;
    state.word82 = state.word77 & ~state.word33;
    state.word160 = state.word5 & state.word51;
    state.word130 = state.word51 & ~state.word160;
    state.word145 = state.word33 | state.word130;
    state.word145 = state.word160 ^ state.word145;
    // word156 = word130 ^ (word33 | word130) equals word33 & ~word130. The same OR is then
    // recomputed for word58 because word156 no longer holds it.
    state.word156 = state.word33 | state.word130;
    state.word156 = state.word130 ^ state.word156;
    state.word58 = state.word33 | state.word130;
    state.word58 = state.word5 ^ state.word58;
    state.word101 = state.word160 ^ state.word33;
    state.word167 = state.word160 & ~state.word33;
    state.word162 = state.word51 | state.word5;
    state.word28 = state.word162 & ~state.word33;
    state.word28 = state.word130 ^ state.word28;
    // (word33 | word162) ^ word162 equals word33 & ~word162, while word162 is still word51 |
    // word5.
    state.word130 = state.word33 | state.word162;
    state.word130 = state.word162 ^ state.word130;
    state.word72 = state.word162 & ~state.word33;
    state.word72 = state.word160 ^ state.word72;
    state.word169 = state.word162 ^ state.word169;
    state.word158 = state.word162 & ~state.word51;
    state.word123 = state.word33 | state.word158;
    state.word123 = state.word51 ^ state.word123;
    state.word158 = state.word33 | state.word158;
    state.word158 = state.word77 ^ state.word158;
    state.word99 = state.word162 ^ state.word99;
    state.word77 = state.word5 & ~state.word33;
    state.word77 = state.word162 ^ state.word77;
    state.word162 = state.word5 & ~state.word33;
    state.word162 = state.word85 ^ state.word162;
    state.word157 = state.word44 & state.word157;
    state.word157 = state.word148 ^ state.word157;
    state.word23 = state.word157 ^ state.word23;
    state.word81 = state.word44 & ~state.word81;
    state.word81 = state.word88 ^ state.word81;
    state.word115 ^= state.word81;
    // word81 = word115 & ~word134, so word88 = word115 & ~word81 reduces to word115 & word134, the
    // same as word157. Likewise word85 = (word134 & ~word115) | word115 equals word134 | word115,
    // the same as word70.
    state.word81 = state.word115 & ~state.word134;
    state.word88 = state.word115 & ~state.word81;
    state.word157 = state.word115 & state.word134;
    state.word148 = state.word134 & ~state.word115;
    state.word85 = state.word148 | state.word115;
    state.word70 = state.word134 | state.word115;
    state.word139 = state.word89 & state.word115;
    state.word96 = state.word3 & ~state.word96;
    state.word96 = state.word133 ^ state.word96;
    state.word96 = state.word41 & ~state.word96;
    state.word96 = state.word98 ^ state.word96;
    state.word96 = state.word57 & state.word96;
    state.word96 = state.word68 ^ state.word96;
    // word0 is updated here and then ORed into or masked out of word71, word66, word128, word43
    // and word118. The results are folded into word121.
    state.word0 ^= state.word96;
    state.word71 = state.word0 | state.word71;
    state.word71 = state.word67 ^ state.word71;
    state.word66 = state.word0 | state.word66;
    state.word66 = state.word147 ^ state.word66;
    state.word128 &= ~state.word0;
    state.word128 = state.word152 ^ state.word128;
    state.word128 &= state.word62;
    state.word43 = state.word0 | state.word43;
    state.word43 = state.word165 ^ state.word43;
    state.word128 = state.word43 ^ state.word128;
    state.word121 ^= state.word128;
    // word128 = word0 & ~word32, so word32 | word128 equals word32 | word0. word43 is then (word16
    // & (word0 | word32)) ^ word0.
    state.word128 = state.word0 & ~state.word32;
    state.word43 = state.word32 | state.word128;
    state.word43 = state.word16 & state.word43;
    state.word43 = state.word0 ^ state.word43;
    state.word102 ^= state.word43;
    state.word102 &= state.word24;
    state.word165 = state.word16 & state.word128;
    state.word152 = state.word8 & ~state.word128;
    state.word147 = state.word16 & state.word128;
    state.word147 = state.word128 ^ state.word147;
    state.word118 &= ~state.word0;
    state.word118 = state.word164 ^ state.word118;
    state.word118 = state.word62 & ~state.word118;
    state.word164 = state.word0 | state.word32;
    state.word128 = state.word16 & ~state.word164;
    state.word166 ^= state.word128;
    state.word92 ^= state.word166;
    state.word92 = state.word62 & ~state.word92;
    state.word144 ^= state.word164;
    state.word144 = state.word8 & ~state.word144;
    state.word164 ^= state.word16;
    state.word164 = state.word8 & ~state.word164;
    // word166 = word32 & ~word0, so word67 = word32 & ~word166 reduces to word32 & word0.
    state.word166 = state.word32 & ~state.word0;
    state.word67 = state.word32 & ~state.word166;
    state.word86 ^= state.word67;
    state.word96 = state.word16 & state.word166;
    state.word166 ^= state.word16;
    state.word68 = state.word166 & ~state.word8;
    state.word68 = state.word24 & ~state.word68;
    state.word152 ^= state.word166;
    state.word166 &= ~state.word8;
    state.word166 ^= state.word128;
    state.word166 &= state.word24;
    // (word16 & word0) ^ word0 equals word0 & ~word16.
    state.word57 = state.word16 & state.word0;
    state.word57 ^= state.word0;
    // word133 is the last word written. It is built from word0 ^ word32 ^ word16, masked by word8,
    // then XORed with word43, which at this point still holds (word16 & (word0 | word32)) ^ word0.
    state.word98 = state.word0 ^ state.word32;
    state.word133 = state.word98 ^ state.word16;
    state.word133 &= state.word8;
    state.word133 ^= state.word43;
  }
}
