/*
 * Keeps every word the Keccak block transforms work on as a plain long field of one shared object,
 * so a transform reads whatever an earlier one left. There are no methods and no locking: the
 * transforms alone decide the order of reads and writes, and two threads must not rewrite one
 * instance at the same time. A new instance starts with every field at zero, the Java default for
 * long fields. Values stay from one block to the next until a transform overwrites them.
 */
package unnamed;

/**
 * The words the four block transforms (KeccakPermutation, KeccakRound, KeccakRoundFunction and
 * StateRound) read and rewrite in place. Each transform names its own words.
 */
final class KeccakState {
    /**
     * The lane fields hold 64-bit words. Java long arithmetic wraps modulo 2^64, so XOR, AND and
     * NOT need no masking. However, >> copies the sign bit, so unsigned shifts and rotations need
     * >>> or Long.rotateLeft/rotateRight.
     */
    long laneA, laneB, laneD, laneE, laneF, laneG, laneH, laneI, laneJ, laneK, laneL, laneM, laneN,
        laneO, laneP, laneQ, laneR, laneS, laneT, laneU, laneV, laneW, laneY, laneZ, lanea, laneb,
        lanec, laned, lanee, laneg, laneh, lanei, lanej, lanek, lanel, lanem, lanen, laneo, lanep,
        laneq, laner, lanes, lanet, lanev, lanew, lanex, laney, lanez, laneAA, laneAB, laneAC,
        laneAD, laneAE, laneAF, laneAH, laneAI, laneAJ, laneAK, laneAL, laneAM, laneAN, laneAO,
        laneAP, laneAQ, laneAR, laneAS, laneAT, laneAU, laneAV, laneAW, laneAX, laneAY, laneAZ,
        laneAa, laneAb, laneAc, laneAd, laneAe, laneAf, laneAg, laneAh, laneAi, laneAj, laneAk,
        laneAl, laneAm, laneAn, laneAo, laneAp, laneAq, laneAr, laneAs, laneAt, laneAu, laneAv,
        laneAw, laneAx, laneAy, laneAz, laneBA, laneBB, laneBC, laneBD, laneBE, laneBG, laneBH,
        laneBI, laneBJ, laneBK, laneBL, laneBM, laneBN, laneBO, laneBP, laneBQ, laneBR, laneBS,
        laneBT, laneBU, laneBV, laneBW, laneBX, laneBY, laneBZ, laneBa, laneBb, laneBc, laneBd,
        laneBe, laneBf, laneBg, laneBh, laneBi, laneBj, laneBk, laneBl, laneBm, laneBn, laneBo,
        laneBp, laneBq, laneBr, laneBs, laneBu, laneBv, laneBw, laneBx, laneBy, laneBz, laneCA,
        laneCB, laneCC, laneCD, laneCE, laneCF, laneCG, laneCa, laneCb, laneCc, laneCd, laneCe,
        laneCf, laneCg, laneCh, laneCi, laneCj, laneCk, laneCl, laneCm, laneCn, laneCo, laneCp,
        laneCq, laneCr, laneCs, laneCt, laneCu, laneCv, laneCw, laneCx, laneCy, laneCz;
    /**
     * t0 through t174 are 175 fields in unbroken order. Nothing here says which transform uses
     * which field, so all four transforms must be checked before one is renamed or removed.
     */
    long t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, t18, t19,
        t20, t21, t22, t23, t24, t25, t26, t27, t28, t29, t30, t31, t32, t33, t34, t35, t36, t37,
        t38, t39, t40, t41, t42, t43, t44, t45, t46, t47, t48, t49, t50, t51, t52, t53, t54, t55,
        t56, t57, t58, t59, t60, t61, t62, t63, t64, t65, t66, t67, t68, t69, t70, t71, t72, t73,
        t74, t75, t76, t77, t78, t79, t80, t81, t82, t83, t84, t85, t86, t87, t88, t89, t90, t91,
        t92, t93, t94, t95, t96, t97, t98, t99, t100, t101, t102, t103, t104, t105, t106, t107,
        t108, t109, t110, t111, t112, t113, t114, t115, t116, t117, t118, t119, t120, t121, t122,
        t123, t124, t125, t126, t127, t128, t129, t130, t131, t132, t133, t134, t135, t136, t137,
        t138, t139, t140, t141, t142, t143, t144, t145, t146, t147, t148, t149, t150, t151, t152,
        t153, t154, t155, t156, t157, t158, t159, t160, t161, t162, t163, t164, t165, t166, t167,
        t168, t169, t170, t171, t172, t173, t174;
    /**
     * The word fields are read and rewritten in place, like the lanes. Because they all live on
     * one object, a transform that writes a word another transform reads changes that transform's
     * result.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
        word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22,
        word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33,
        word34, word35, word36, word37, word38, word39, word40, word41, word42, word43, word44,
        word45, word46, word47, word48, word49, word50, word51, word52, word53, word54, word55,
        word56, word57, word58, word59, word60, word61, word62, word63, word64, word65, word66,
        word67, word68, word69, word70, word71, word72, word73, word74, word75, word76, word77,
        word78, word79, word80, word81, word82, word83, word85, word86, word87, word88, word89,
        word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, word100,
        word101, word102, word103, word104, word105, word106, word107, word108, word109, word110,
        word111, word112, word113, word114, word115, word116, word117, word118, word119, word120,
        word121, word122, word123, word124, word125, word126, word127, word128, word129, word130,
        word131, word132, word133, word134, word135, word136, word137, word138, word139, word140,
        word141, word142, word143, word144, word145, word146, word147, word148, word149, word150,
        word151, word152, word153, word154, word155, word156, word157, word158, word159, word160,
        word161, word162, word163, word164, word165, word166, word167, word168, word169, word170,
        word171;
    /**
     * The x fields follow the same rules. Their numbers are names, not array indices, so no loop
     * can step through them and each use must name its field directly.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x13, x14, x15, x16, x17, x18, x19, x20,
        x21, x22, x23, x24, x25, x26, x27, x28, x29, x31, x32, x33, x34, x35, x36, x37, x38, x39,
        x40, x41, x42, x44, x45, x47, x48, x49, x50, x52, x53, x54, x56, x57, x58, x59, x60, x61,
        x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79,
        x80, x81, x82, x84, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97, x98, x99,
        x100, x101, x102, x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115,
        x116, x117, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130,
        x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145,
        x146, x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159, x160, x161, x162,
        x163, x164;
}
