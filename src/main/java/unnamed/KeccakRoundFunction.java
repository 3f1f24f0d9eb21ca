/*
 * Updates the lanes of one shared KeccakState object in place by running a fixed boolean circuit
 * over them. The constructor binds the state object, and each permute call then performs roughly a
 * thousand assignments. Each assignment combines two lanes with AND, OR or XOR, sometimes
 * inverting one operand first, and stores the result back into a lane of that same object. There
 * are no loops, branches, shifts, constants or table lookups, so the sequence of operations never
 * varies with the data. Many lanes serve as scratch registers between their longer-lived uses, so
 * the statement order is itself part of the computation.
 */
package unnamed;

/**
 * Keeps no state of its own beyond the bound KeccakState reference. Two instances built on the
 * same state object read and write the same lanes.
 */
final class KeccakRoundFunction implements BlockTransform {

    /**
     * Held by reference, so permute changes the same object the caller passed in. Calls sharing one
     * KeccakState must not overlap.
     */
    private KeccakState state;

    /**
     * Stores the reference as given. A null state fails with NullPointerException on the first
     * lane access in permute.
     */
    KeccakRoundFunction(KeccakState state)
    {
        this.state = state;
    }

    /**
     * Every statement reads values written by earlier statements in this body, so moving, merging
     * or dropping a line changes the result. A second call starts from the lanes the first call
     * left behind, including those used as scratch, so it is not a repeat of the first call.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
            // laneAF becomes laneBK XOR (laneCi AND NOT (laneAD XOR laneAF)), and its earlier
            // value survives only inside this expression. Example with 4-bit values laneAD=1100,
            // laneAF=1010, laneCi=0110, laneBK=0001: laneAD^laneAF=0110, and laneCi AND 1001 is
            // 0000, so laneAF ends as 0001.
            state.laneAF = state.laneAD ^ state.laneAF;
            state.laneAF = state.laneCi & (~state.laneAF);
            state.laneAF = state.laneBK ^ state.laneAF;
            // laneF absorbs the three-step laneAF by XOR. The very next line reuses laneAF for
            // laneP OR laneF, so that three-step value reaches later code only through laneF.
            // laneF is not assigned again in this method, so every later read of laneF sees this
            // value.
            state.laneF = state.laneAF ^ state.laneF;
            state.laneAF = state.lanep | state.laneF;
            // laneBK is overwritten with laneAl OR laneF only after its old value was consumed
            // above. This new value is read when laneBX and laneCw are built, and it must stay in
            // place until both have read it.
            state.laneBK = state.laneAl | state.laneF;
            // laneAD temporarily holds laneF AND laneAl. laneS reads it on the next line, and
            // laneBK reads it again further down, before laneAD is reassigned to laneF AND laneP.
            state.laneAD = state.laneF & state.laneAl;
            state.lanes = state.laneN & state.laneAD;
            state.laneBZ = state.laneAl ^ state.laneF;
            state.laneBX = state.laneN & (~state.laneBZ);
            state.laneBX = state.laneBK ^ state.laneBX;
            // These two lines leave laneW equal to laneBZ AND NOT laneN, because XOR-ing laneBZ
            // with its own bits that overlap laneN clears exactly those bits. Example:
            // laneBZ=1100, laneN=1010 gives laneN&laneBZ=1000 and 1100^1000=0100, which equals
            // 1100 AND 0101.
            state.laneW = state.laneN & state.laneBZ;
            state.laneW = state.laneBZ ^ state.laneW;
            // laneCe gets laneN AND NOT laneBZ, the same value laneBX held before it was XOR-ed
            // with laneBK two lines up. laneAR on the next line is laneBZ XOR laneN.
            state.laneCe = state.laneN & (~state.laneBZ);
            state.laneAR = state.laneBZ ^ state.laneN;
            state.laneAg = state.laneN & (~state.laneF);
            state.laneCw = state.laneN & state.laneF;
            state.laneCw = state.laneBK ^ state.laneCw;
            // laneBK may only be replaced after laneCw has read the old laneBK (laneAl OR laneF);
            // moving this line up would change laneCw. The new laneBK is (laneF AND laneAl) XOR
            // (laneN AND laneF), which still uses laneAD before laneAD becomes laneF AND laneP.
            state.laneBK = state.laneN & state.laneF;
            state.laneBK = state.laneAD ^ state.laneBK;
            state.laneAD = state.laneF & state.lanep;
            state.laneCx = state.laneAl & (~state.laneF);
            state.laneCy = state.laneN & (~state.laneCx);
            // Because laneCx is laneAl AND NOT laneF, laneCz = laneCx OR laneF works out to laneAl
            // OR laneF. Example: laneAl=1010, laneF=1100 gives laneCx=0010 and laneCz=1110. laneCA
            // then takes laneCx XOR (laneN AND laneCz).
            state.laneCz = state.laneCx | state.laneF;
            state.laneCA = state.laneN & state.laneCz;
            state.laneCA = state.laneCx ^ state.laneCA;
            // laneBR accumulates laneCz by XOR into its prior value. laneCz itself is replaced on
            // the next two lines by laneBZ XOR (laneN AND laneCz), so this must come first.
            state.laneBR = state.laneCz ^ state.laneBR;
            state.laneCz = state.laneN & state.laneCz;
            state.laneCz = state.laneBZ ^ state.laneCz;
            state.laneCx = state.laneN & (~state.laneCx);
            state.laneBZ = state.laneN & state.laneF;
            state.laneBZ = state.laneAl ^ state.laneBZ;
            state.laneCB = state.laneN & (~state.laneF);
            // laneCD = laneF AND NOT laneCC, with laneCC = laneF AND NOT laneAl, simplifies to
            // laneF AND laneAl. Example: laneF=1100, laneAl=1010 gives laneCC=0100, then 1100 AND
            // 1011 = 1000. laneCy and laneAH both absorb this value before laneCD is rebuilt.
            state.laneCC = state.laneF & (~state.laneAl);
            state.laneCD = state.laneF & (~state.laneCC);
            state.laneCy = state.laneCD ^ state.laneCy;
            state.laneAH = state.laneCD ^ state.laneAH;
            // laneCC XOR (laneN AND NOT laneCC) equals laneCC OR laneN: bits set in laneCC pass
            // through, and elsewhere laneN's bits are copied. Example: laneCC=0100, laneN=1010
            // gives 1010, then 0100^1010=1110.
            state.laneCD = state.laneN & (~state.laneCC);
            state.laneCD = state.laneCC ^ state.laneCD;
            state.laneCB = state.laneCC ^ state.laneCB;
            state.laneCE = state.laneN & (~state.laneCC);
            state.laneCE = state.laneF ^ state.laneCE;
            state.laneCF = state.laneCC ^ state.laneN;
            // laneBP takes in laney, and the folded value drives a nested AND, NOT, XOR chain
            // through laneBT, laneAk, laneO and laneCo. That chain lands in laneBd and then in
            // laneL, so both of those lanes accumulate rather than being replaced.
            state.laneBP = state.laney ^ state.laneBP;
            state.laneCG = state.laneBP & state.laneBT;
            state.laneCG = state.laneAk ^ state.laneCG;
            state.laneCG = state.laneO & (~state.laneCG);
            state.laneCG = state.laneCo ^ state.laneCG;
            state.laneBd = state.laneCG ^ state.laneBd;
            state.laneL = state.laneBd ^ state.laneL;
            // laneBq is built from the updated laneBP, masked by laneO and NOT laneG, and combined
            // with laneAZ after laneAZ absorbs laneZ. The result is finally XOR-ed into laneAL,
            // which later serves as a mask in many statements.
            state.laneBq = state.laneBP ^ state.laneBq;
            state.laneBq = state.laneO & (~state.laneBq);
            state.laneBq = state.laneAz ^ state.laneBq;
            state.laneBq = (~state.laneG) & state.laneBq;
            state.lanez = state.laneBP ^ state.lanez;
            state.laneAZ = state.lanez ^ state.laneAZ;
            state.laneBq = state.laneAZ ^ state.laneBq;
            state.laneAL = state.laneBq ^ state.laneAL;
            // Bits of lanea that are set in laneBz are cleared here, and the masked lanea then
            // flows through laneCn and laneBf into laneQ. Later statements read this masked lanea
            // as well.
            state.lanea = (~state.laneBz) & state.lanea;
            state.laneCn = state.lanea ^ state.laneCn;
            state.laneBf = state.laneCn ^ state.laneBf;
            state.laneBf = state.laneAx & (~state.laneBf);
            state.laneBf = state.laneq ^ state.laneBf;
            // laneQ absorbs laneBf, and the updated laneQ then selects the operand in most
            // statements of the following block, ANDed directly or inverted. Those statements
            // depend on this order and must stay after this line.
            state.laneQ = state.laneBf ^ state.laneQ;
            state.laneBf = state.laneBW ^ state.laneQ;
            // laneAC keeps only the laneQ bits where the old laneAC was clear. The pattern of
            // masking a lane by laneQ, optionally XOR-ing another lane and then masking by laneA
            // repeats for laneBL, laneBV, laneBO, laneB and laneCj.
            state.laneAC = state.laneQ & (~state.laneAC);
            state.laneBL = state.laneQ & state.laneBL;
            state.laneBL = state.laneBV ^ state.laneBL;
            state.laneBL = state.laneA & (~state.laneBL);
            state.laneBV = state.laneQ & (~state.laneI);
            state.laneBV = state.lanen ^ state.laneBV;
            state.laneBV = state.laneA & state.laneBV;
            state.lanen = state.laneQ & state.laneY;
            state.lanen = state.laneAh ^ state.lanen;
            state.laneBO = state.laneQ & state.laneBO;
            state.laneBO = state.laneA & state.laneBO;
            state.laneBO = state.laneAC ^ state.laneBO;
            state.laneBO = state.laneBu | state.laneBO;
            state.laneAA = state.laneQ & state.laneAA;
            state.laneAA = state.laneBI ^ state.laneAA;
            state.laneB = state.laneQ & state.laneB;
            state.laneB = state.laneA & (~state.laneB);
            state.laneCj = state.laneQ & (~state.laneCj);
            state.laneCj = state.laneBW ^ state.laneCj;
            state.laneCj = state.laneA & (~state.laneCj);
            state.laneCj = state.laneAA ^ state.laneCj;
            state.laneCj = state.laneBu | state.laneCj;
            state.laneAa = state.laneQ & (~state.laneAa);
            state.laneAa = state.laneBH ^ state.laneAa;
            state.laneBL = state.laneAa ^ state.laneBL;
            state.laneCj = state.laneBL ^ state.laneCj;
            // laneh absorbs laneCj, which summed the laneBL and laneCj chains. The following lines
            // split laneh and laneL into overlap, one-sided and union masks that are reused much
            // later, once laneAj exists.
            state.laneh = state.laneCj ^ state.laneh;
            state.laneAD = state.laneh & (~state.laneAD);
            state.laneCj = state.laneh & (~state.laneL);
            // laneAa = (laneL OR laneh) AND NOT laneL reduces to laneh AND NOT laneL, the same
            // value laneCj received just above. Example: laneL=1100, laneh=1010 gives laneBL=1110
            // and laneAa=0010.
            state.laneBL = state.laneL | state.laneh;
            state.laneAa = state.laneBL & (~state.laneL);
            state.laneBH = state.laneh & state.laneL;
            state.laneAA = state.laneL & (~state.laneh);
            state.laneAB = state.laneQ & state.laneAB;
            state.laneAB = state.laneBc ^ state.laneAB;
            state.laneBV = state.laneAB ^ state.laneBV;
            state.laneBV = state.laneBu | state.laneBV;
            state.laneBg = state.laneQ & (~state.laneBg);
            state.laneBg = state.laneBm ^ state.laneBg;
            state.laneBg = state.laneA & state.laneBg;
            state.laneBg = state.lanen ^ state.laneBg;
            state.laneBV = state.laneBg ^ state.laneBV;
            // laneV absorbs laneBV. From here on laneV gates several terms through AND or AND NOT,
            // starting with laneAH on the next line.
            state.laneV = state.laneBV ^ state.laneV;
            state.laneAH = state.laneV & (~state.laneAH);
            state.laneCk = state.laneQ & state.laneCk;
            state.laneCk = state.laneJ ^ state.laneCk;
            state.laneCk = state.laneA & state.laneCk;
            state.laneCk = state.laneBf ^ state.laneCk;
            state.laneBM = state.laneQ & (~state.laneBM);
            state.laneBM = state.laneBo ^ state.laneBM;
            state.laneAv = state.laneQ & (~state.laneAv);
            state.laneAv = state.laneAr ^ state.laneAv;
            state.laneAv = state.laneA & (~state.laneAv);
            state.laneAv = state.laneBM ^ state.laneAv;
            state.laneAv = (~state.laneBu) & state.laneAv;
            state.laneAv = state.laneCk ^ state.laneAv;
            // laneCf absorbs the finished laneAv chain. laneAv is then reused at once to hold
            // laneCf OR laneBE, so the chain's value reaches later code only through laneCf.
            state.laneCf = state.laneAv ^ state.laneCf;
            state.laneAv = state.laneCf | state.laneBE;
            state.laned = (~state.laneQ) & state.laned;
            state.laned = state.laneBI ^ state.laned;
            state.laneB = state.laned ^ state.laneB;
            state.laneBO = state.laneB ^ state.laneBO;
            state.lanev = state.laneBO ^ state.lanev;
            state.lanet = (~state.lanea) & state.lanet;
            state.lanet = state.laneBn & (~state.lanet);
            state.lanet = state.laneBB ^ state.lanet;
            state.laneBy = state.lanet ^ state.laneBy;
            // laneM absorbs laneBy, and the updated laneM is the common operand of the long block
            // that follows. That block builds values such as laneM AND laneE, laneM AND NOT laneCi
            // and laneM OR laneAK, so every statement in it depends on laneM being updated first.
            state.laneM = state.laneBy ^ state.laneM;
            state.laneBy = state.laneM & (~state.laneAo);
            state.laneBy = state.laneR ^ state.laneBy;
            state.lanet = state.laneBy & (~state.laneAc);
            state.laneBy = state.laneAc | state.laneBy;
            state.laneBB = state.laneCb ^ state.laneM;
            state.laneBO = state.laneBB & (~state.laneAc);
            state.laneBh = state.laneBB ^ state.laneBh;
            state.laneB = state.laneBv ^ state.laneM;
            state.laneB = (~state.laneAc) & state.laneB;
            state.laned = state.laneM & state.laneCi;
            state.laned = state.laneR ^ state.laned;
            state.laneAK = state.laneM | state.laneAK;
            state.laneAK = state.laner ^ state.laneAK;
            state.laneBN = state.laneM | state.laneBN;
            state.laneBN = state.laneBa ^ state.laneBN;
            state.laneBN = state.laneBC | state.laneBN;
            state.laneBa = state.laneAf ^ state.laneM;
            state.laneAW = state.laneBa ^ state.laneAW;
            state.laneBa = state.laneM & (~state.laneCi);
            state.laneBa = state.laneCb ^ state.laneBa;
            state.laneAM = state.laneM | state.laneAM;
            state.laneAM = state.laneAS ^ state.laneAM;
            state.laner = state.laneAq | state.laneM;
            state.laner = state.laneBC | state.laner;
            state.laneBI = state.laneM & state.laneR;
            state.laneCk = state.laneBI & (~state.laneAc);
            // laneE XOR (laneM AND laneE) leaves laneBM equal to laneE AND NOT laneM. Example:
            // laneE=1100, laneM=1010 gives 1000, then 1100^1000=0100. This value is added into
            // laneBO before laneBM is reused.
            state.laneBM = state.laneM & state.laneE;
            state.laneBM = state.laneE ^ state.laneBM;
            state.laneBO = state.laneBM ^ state.laneBO;
            state.laneBM = state.laneM & (~state.laneAN);
            state.laneBM = state.laneR ^ state.laneBM;
            state.lanet = state.laneBM ^ state.lanet;
            state.lanet = state.laneAy | state.lanet;
            state.laneBQ = state.laneM & state.laneBQ;
            state.laneBQ = state.laneBw ^ state.laneBQ;
            state.laneBM = state.laneBD & (~state.laneM);
            state.laneBM = state.laneAO ^ state.laneBM;
            state.laneBM = (~state.laneBC) & state.laneBM;
            state.laneBM = state.laneBj ^ state.laneBM;
            state.laneBM = state.laneAe & (~state.laneBM);
            state.laneBM = state.laneAW ^ state.laneBM;
            state.laneBi = state.laneBM ^ state.laneBi;
            // laneBM is rebuilt as laneM AND laneE with the laneAc bits cleared. It is later
            // XOR-ed with laned and feeds laneAN, so the earlier laneBM value that went into
            // laneBi is no longer needed.
            state.laneBM = state.laneM & state.laneE;
            state.laneBM = (~state.laneAc) & state.laneBM;
            state.laneAW = state.laneM & (~state.laneE);
            state.laneAW = state.laneR ^ state.laneAW;
            state.laneAW = (~state.laneAc) & state.laneAW;
            state.laneAW = state.laneBa ^ state.laneAW;
            state.laneAW = (~state.laneAy) & state.laneAW;
            state.laneAW = state.laned ^ state.laneAW;
            state.laneAW = state.laneU | state.laneAW;
            state.laned = state.laneM & state.laneBw;
            state.laner = state.laned ^ state.laner;
            state.laner = state.laneAe & state.laner;
            state.laned = state.laneM & (~state.laneCi);
            state.laned = state.laneBJ ^ state.laned;
            state.laneBa = state.laneAc | state.laned;
            state.laneBM = state.laned ^ state.laneBM;
            state.laneBU = state.laneM | state.laneBU;
            state.laneBU = state.laneAJ ^ state.laneBU;
            state.laneBU = (~state.laneBC) & state.laneBU;
            state.laneBU = state.laneAK ^ state.laneBU;
            state.laneAK = state.laneM & state.laneCi;
            state.laneAK = state.laneBJ ^ state.laneAK;
            state.laneB = state.laneAK ^ state.laneB;
            state.laneB = state.laneAy | state.laneB;
            state.laneB = state.laneBO ^ state.laneB;
            state.laneB = state.laneU | state.laneB;
            state.laneBO = state.laneM & state.laneCb;
            state.laneBO = state.laneBJ ^ state.laneBO;
            state.laneAn = state.laneM & state.laneAn;
            state.laneAn = state.laneAs ^ state.laneAn;
            state.laneBN = state.laneAn ^ state.laneBN;
            state.laneAn = state.laneM & (~state.laneBJ);
            state.laneAn = state.laneCb ^ state.laneAn;
            state.laneBS = state.laneAn ^ state.laneBS;
            state.laneCk = state.laneAn ^ state.laneCk;
            state.laneCk = (~state.laneAy) & state.laneCk;
            state.laneAf = state.laneM | state.laneAf;
            state.laneAf = state.laneAs ^ state.laneAf;
            state.laneAf = state.laneBC | state.laneAf;
            state.laneAf = state.laneAM ^ state.laneAf;
            state.laneAf = state.laneAe & state.laneAf;
            state.laneAf = state.laneBN ^ state.laneAf;
            // laneZ absorbs the laneAf chain, which combined laneAM, laneBN and the laneAe mask.
            // laneAf is then reused as scratch, starting from laneM AND laneE.
            state.laneZ = state.laneAf ^ state.laneZ;
            state.laneAf = state.laneM & state.laneE;
            state.laneAf = state.laneAN ^ state.laneAf;
            state.laneAN = state.laneAc & (~state.laneAf);
            state.laneAN = state.laneAn ^ state.laneAN;
            state.laneAN = (~state.laneAy) & state.laneAN;
            state.laneAN = state.laneBM ^ state.laneAN;
            state.laneAN = state.laneU | state.laneAN;
            state.laneAf = state.laneAc | state.laneAf;
            state.laneAf = state.laneBI ^ state.laneAf;
            state.laneAf = state.laneAy | state.laneAf;
            state.laneAf = state.laneBS ^ state.laneAf;
            state.laneAf = (~state.laneU) & state.laneAf;
            state.laneBS = state.laneM & (~state.laneAo);
            state.laneBS = state.laneAc | state.laneBS;
            state.laneBS = state.laneBO ^ state.laneBS;
            state.lanet = state.laneBS ^ state.lanet;
            state.laneAW = state.lanet ^ state.laneAW;
            // lanej absorbs laneAW, and laneAW is reused as lanej XOR laneBE. The next statements
            // derive masks from lanej, laneBE and laneAl for the lanet, laneBS, laneBO, laneBI and
            // laneBM terms.
            state.lanej = state.laneAW ^ state.lanej;
            state.laneAW = state.lanej ^ state.laneBE;
            state.lanet = state.laneAW & (~state.laneAl);
            // laneBS and laneBI both receive laneBE AND NOT lanej, so at this point the two lanes
            // hold the same value. They diverge later: laneBS is rebuilt before its next read, and
            // laneBI is combined with laneBl.
            state.laneBS = state.laneBE & (~state.lanej);
            state.laneBO = state.laneBS & state.laneAl;
            state.laneBI = state.laneBE & (~state.lanej);
            // laneBE AND lanej XOR-ed with lanej gives laneBM = lanej AND NOT laneBE. It is XOR-ed
            // into lanet, and then lanet keeps only the laneAL bits where that sum is clear.
            state.laneBM = state.laneBE & state.lanej;
            state.laneBM = state.lanej ^ state.laneBM;
            state.lanet = state.laneBM ^ state.lanet;
            state.lanet = state.laneAL & (~state.lanet);
            state.laneBD = state.laneM & (~state.laneBD);
            state.laneBD = state.laneBw ^ state.laneBD;
            state.laneBD = state.laneBC | state.laneBD;
            state.laneBD = state.laneBQ ^ state.laneBD;
            state.laneBD = state.laneAe & (~state.laneBD);
            state.laneBD = state.laneBU ^ state.laneBD;
            // laneAd absorbs the finished laneBD chain and becomes the main operand for the block
            // that follows. In that block the laneBK, laneCx, laneAg, laneCF, laneCC, laneCB and
            // laneCA terms are built as laneAd AND, OR or AND NOT another lane.
            state.laneAd = state.laneBD ^ state.laneAd;
            state.laneBK = state.laneAd & state.laneBK;
            state.laneBK = state.laneBX ^ state.laneBK;
            state.laneBK = state.laneV & (~state.laneBK);
            state.laneCx = state.laneAd | state.laneCx;
            state.laneCx = state.laneBX ^ state.laneCx;
            state.laneAH = state.laneCx ^ state.laneAH;
            state.laneAg = (~state.laneAd) & state.laneAg;
            state.laneAg = state.laneBR ^ state.laneAg;
            state.laneAg = state.laneV & state.laneAg;
            state.laneCx = state.laneCy & state.laneAd;
            state.laneCx = state.laneCe ^ state.laneCx;
            state.laneBK = state.laneCx ^ state.laneBK;
            state.laneBK = state.laneAL & (~state.laneBK);
            state.laneBK = state.laneAH ^ state.laneBK;
            // laneAI absorbs laneBK. laneBK is then immediately reused, starting from laneAd AND
            // laneBR.
            state.laneAI = state.laneBK ^ state.laneAI;
            state.laneBK = state.laneAd & state.laneBR;
            state.laneBK = state.laneAl ^ state.laneBK;
            state.laneCF = state.laneAd & (~state.laneCF);
            state.laneCF = state.lanei ^ state.laneCF;
            state.laneCF = state.laneV & (~state.laneCF);
            state.laneCC = state.laneAd & state.laneCC;
            state.laneCC = state.laneCA ^ state.laneCC;
            state.laneCC = state.laneV & (~state.laneCC);
            state.laneCC = state.laneBK ^ state.laneCC;
            state.laneBK = state.laneCB & state.laneAd;
            state.laneBK = state.laneCD ^ state.laneBK;
            state.laneBK = state.laneV & state.laneBK;
            // laneCD = laneAR XOR (laneAd OR laneAl). The new laneCA reads laneAR before either
            // lane changes again, and the laneCD found here is XOR-ed into laneCA.
            state.laneCD = state.laneAd | state.laneAl;
            state.laneCD = state.laneAR ^ state.laneCD;
            state.laneCA = state.laneAd & (~state.laneAR);
            state.laneCA = state.laneBZ ^ state.laneCA;
            state.laneCA = state.laneV & state.laneCA;
            state.laneCA = state.laneCD ^ state.laneCA;
            state.laneCE = (~state.laneAd) & state.laneCE;
            state.laneCE = state.laneBR ^ state.laneCE;
            state.laneCy = state.laneAd & (~state.laneCy);
            state.laneCy = state.laneAl ^ state.laneCy;
            state.laneCF = state.laneCy ^ state.laneCF;
            state.laneCF = state.laneAL & (~state.laneCF);
            state.laneCF = state.laneCA ^ state.laneCF;
            state.laneCF = state.laneAe ^ state.laneCF;
            state.laneCw = state.laneAd & (~state.laneCw);
            state.laneCw = state.laneAR ^ state.laneCw;
            state.laneAg = state.laneCw ^ state.laneAg;
            state.lanes = state.laneAd & state.lanes;
            state.lanes = state.laneW ^ state.lanes;
            state.laneBK = state.lanes ^ state.laneBK;
            state.laneBK = state.laneAL & (~state.laneBK);
            state.laneBK = state.laneCC ^ state.laneBK;
            // lanek absorbs laneBK, built from lanes, laneAL and laneCC. laneCB is then built by a
            // similar sequence and XOR-ed into laneBu, which later acts as an OR or AND NOT mask.
            state.lanek = state.laneBK ^ state.lanek;
            state.laneCB = state.laneAd & state.laneCB;
            state.laneCB = state.laneCz ^ state.laneCB;
            state.laneCB = state.laneV & (~state.laneCB);
            state.laneCB = state.laneCE ^ state.laneCB;
            state.laneCB = state.laneAL & state.laneCB;
            state.laneCB = state.laneAg ^ state.laneCB;
            state.laneBu = state.laneCB ^ state.laneBu;
            state.laneAS = state.laneM & (~state.laneAS);
            state.laneAS = state.laneAq ^ state.laneAS;
            state.laneAS = (~state.laneBC) & state.laneAS;
            state.laneAq = state.laneM & (~state.laneE);
            state.laneAq = state.laneBJ ^ state.laneAq;
            state.laneAq = state.laneAc & state.laneAq;
            state.laneAq = state.laneBB ^ state.laneAq;
            state.laneBB = state.laneM & (~state.laneCi);
            state.laneBB = state.laneBv ^ state.laneBB;
            state.laneBa = state.laneBB ^ state.laneBa;
            state.laneCk = state.laneBa ^ state.laneCk;
            state.laneAf = state.laneCk ^ state.laneAf;
            // laneBz absorbs laneAf, which by now sums the laneBa and laneCk chains. laneBv is
            // then rebuilt from laneM, laneE, laneAc, laned, laneAy and laneAq.
            state.laneBz = state.laneAf ^ state.laneBz;
            state.laneBv = state.laneM & state.laneBv;
            state.laneBv = state.laneE ^ state.laneBv;
            state.laneBv = state.laneAc | state.laneBv;
            state.laneBv = state.laned ^ state.laneBv;
            state.laneBv = (~state.laneAy) & state.laneBv;
            state.laneBv = state.laneAq ^ state.laneBv;
            state.laneAN = state.laneBv ^ state.laneAN;
            // laneBr absorbs laneAN. laneAN is reused at once as laneBr OR laneH, and laneBv
            // becomes laneBY AND NOT laneBr, so both derived values read the updated laneBr.
            state.laneBr = state.laneAN ^ state.laneBr;
            state.laneAN = state.laneBr | state.laneH;
            state.laneBv = state.laneBY & (~state.laneBr);
            state.laneAo = state.laneM & (~state.laneAo);
            state.laneAo = state.laneBx ^ state.laneAo;
            state.laneBy = state.laneAo ^ state.laneBy;
            state.laneBy = state.laneAy | state.laneBy;
            state.laneBy = state.laneBh ^ state.laneBy;
            state.laneB = state.laneBy ^ state.laneB;
            // laneAj absorbs laneB, and roughly forty following statements derive masks from
            // laneAj together with laneh, laneL, laneF, laneP and the laneBH, laneAA, laneCj
            // values built earlier from laneh and laneL.
            state.laneAj = state.laneB ^ state.laneAj;
            state.laneB = state.laneAj & (~state.laneh);
            state.laneBy = state.laneAj & state.laneh;
            state.laneBy = state.laneL ^ state.laneBy;
            state.laneBh = state.laneAj & state.laneBH;
            state.laneAo = state.laneAj & state.laneh;
            state.laneAo = state.laneBL ^ state.laneAo;
            // laneBx = laneF AND NOT laneAj. laneCz further down (laneF AND NOT (laneAj AND
            // laneF)) evaluates to the same value, since neither laneF nor laneAj changes in
            // between.
            state.laneBx = state.laneF & (~state.laneAj);
            state.laneAq = state.laneAj & (~state.lanep);
            state.laned = state.laneAj & state.laneAA;
            state.laned = state.laneBH ^ state.laned;
            state.laneAf = state.laneAj & (~state.laneh);
            state.laneAf = state.laneBH ^ state.laneAf;
            state.laneCk = state.laneAj & (~state.laneL);
            state.laneCk = state.laneBL ^ state.laneCk;
            state.laneBa = state.laneAa ^ state.laneAj;
            // laneBJ = (laneAj OR laneF) AND NOT laneF reduces to laneAj AND NOT laneF. Example:
            // laneAj=1010, laneF=1100 gives laneBB=1110 and laneBJ=0010. laneCy below starts from
            // the same value before the laneP bits are cleared.
            state.laneBB = state.laneAj | state.laneF;
            state.laneBJ = state.laneBB & (~state.laneF);
            state.laneCB = state.lanep | state.laneBB;
            state.laneAg = state.laneBB & (~state.lanep);
            state.laneCE = state.laneAj & state.laneF;
            state.laneCz = state.laneF & (~state.laneCE);
            state.laneBK = state.laneCz & (~state.lanep);
            state.laneCC = state.lanep | state.laneCz;
            state.lanes = state.laneBL ^ state.laneAj;
            state.laneW = state.laneAj & state.laneh;
            state.laneCw = state.laneAj ^ state.laneF;
            state.laneAR = state.laneAj & (~state.laneBH);
            state.laneAR = state.laneh ^ state.laneAR;
            state.laneAa = state.laneAj & (~state.laneAa);
            state.laneAa = state.laneL ^ state.laneAa;
            state.laneCA = state.laneAj & state.laneAA;
            state.laneCA = state.laneh ^ state.laneCA;
            state.laneCy = state.laneAj & (~state.laneF);
            state.laneCy = (~state.lanep) & state.laneCy;
            state.laneBR = state.laneAj & state.laneCj;
            state.laneBR = state.laneBH ^ state.laneBR;
            state.laneCD = state.laneAj & state.laneh;
            state.laneCD = state.laneBH ^ state.laneCD;
            state.laneBH = state.laneM & (~state.laneE);
            state.laneBH = state.laneBj ^ state.laneBH;
            state.laneAS = state.laneBH ^ state.laneAS;
            state.laner = state.laneAS ^ state.laner;
            // laneD absorbs laner, and laneD then masks most statements up to the point where
            // lanew is updated. The usual shape is a lane AND NOT laneD, XOR a second lane, then
            // cleared by laneAb or masked by laneT.
            state.laneD = state.laner ^ state.laneD;
            state.laner = state.laneD & (~state.laneh);
            state.laner = state.laneBy ^ state.laner;
            state.laneCA = (~state.laneD) & state.laneCA;
            state.laneCA = state.lanes ^ state.laneCA;
            state.lanes = state.laneBh & (~state.laneD);
            state.lanes = state.laneL ^ state.lanes;
            state.lanes = (~state.laneAb) & state.lanes;
            state.laneBR = (~state.laneD) & state.laneBR;
            state.laneBR = state.laneW ^ state.laneBR;
            state.laneBL = state.laneD | state.laneBL;
            state.laneBL = state.laneAo ^ state.laneBL;
            state.laneBL = (~state.laneAb) & state.laneBL;
            state.laneAo = state.laneCD & (~state.laneD);
            state.laneAo = state.laneAA ^ state.laneAo;
            state.laneAo = (~state.laneAb) & state.laneAo;
            state.laneAA = state.laneCj & (~state.laneD);
            state.laneAA = state.laneCD ^ state.laneAA;
            state.laneAA = (~state.laneAb) & state.laneAA;
            state.laneAA = state.laneBR ^ state.laneAA;
            state.laneAA = state.laneT & (~state.laneAA);
            state.laneBR = state.laneD & (~state.laneh);
            state.laneBR = state.laneCj ^ state.laneBR;
            state.laneCj = state.laned & (~state.laneD);
            state.laneCj = state.laneAa ^ state.laneCj;
            state.laneAo = state.laneCj ^ state.laneAo;
            state.laneAo = state.laneT & (~state.laneAo);
            state.laneCj = state.lanev & (~state.laneD);
            state.laneAa = state.laneD | state.laneBa;
            state.laneAa = (~state.laneAb) & state.laneAa;
            state.laneCk = state.laneD | state.laneCk;
            state.laneCk = state.laneAf ^ state.laneCk;
            state.laneCk = state.laneAb | state.laneCk;
            state.laneCk = state.laner ^ state.laneCk;
            state.laneAA = state.laneCk ^ state.laneAA;
            // lanec absorbs laneAA, built from the laneCk chain and the laneT mask. laneAA is then
            // reused for laneD AND laneB with the laneAb bits cleared.
            state.lanec = state.laneAA ^ state.lanec;
            state.laneAA = state.laneD & state.laneB;
            state.laneAA = (~state.laneAb) & state.laneAA;
            state.laneAA = state.laneBR ^ state.laneAA;
            state.laneAA = state.laneT & (~state.laneAA);
            state.laneBR = state.laneAR & (~state.laneD);
            state.laneBR = state.laneBy ^ state.laneBR;
            state.laneAa = state.laneBR ^ state.laneAa;
            state.laneAo = state.laneAa ^ state.laneAo;
            // laneCd absorbs laneAo. Later statements pair laneCd with laneG and laneAy, so this
            // update has to happen before them.
            state.laneCd = state.laneAo ^ state.laneCd;
            state.laneBh = state.laneD & (~state.laneBh);
            state.laneBh = state.laneAR ^ state.laneBh;
            state.lanes = state.laneBh ^ state.lanes;
            state.laneBa = state.laneD & (~state.laneBa);
            state.laneBa = state.laneBy ^ state.laneBa;
            state.laneBL = state.laneBa ^ state.laneBL;
            state.laneBL = state.laneT & (~state.laneBL);
            state.laneBL = state.lanes ^ state.laneBL;
            // lanee absorbs laneBL. The updated lanee is later paired with laneY to build the
            // union, overlap and one-sided masks, and it is used again near the end with laneA.
            state.lanee = state.laneBL ^ state.lanee;
            state.laneB = state.laneD & state.laneB;
            state.laneB = state.laned ^ state.laneB;
            state.laneB = state.laneAb | state.laneB;
            state.laneB = state.laneCA ^ state.laneB;
            state.laneAA = state.laneB ^ state.laneAA;
            // lanew absorbs laneAA. The next seven statements derive every basic combination of
            // laneCF and lanew: union, XOR, both one-sided differences and intersection. laneo
            // later selects among these combinations.
            state.lanew = state.laneAA ^ state.lanew;
            // Two of these seven values are duplicates. laned = (laneCF AND NOT lanew) OR lanew
            // equals laneAA, and lanes = lanew AND NOT laneBL equals laneBa. Example: laneCF=1100,
            // lanew=1010 gives laneAA=1110, laneB=0110, laneCA=0100, laned=1110, laneBL=0010,
            // lanes=1000, laneBa=1000.
            state.laneAA = state.laneCF | state.lanew;
            state.laneB = state.laneCF ^ state.lanew;
            state.laneCA = state.laneCF & (~state.lanew);
            state.laned = state.laneCA | state.lanew;
            state.laneBL = state.lanew & (~state.laneCF);
            state.lanes = state.lanew & (~state.laneBL);
            state.laneBa = state.lanew & state.laneCF;
            state.laneAt = state.lanea ^ state.laneAt;
            state.laneBk = state.laneAt ^ state.laneBk;
            state.laneBk = state.laneBn & (~state.laneBk);
            state.laneBk = state.laneAQ ^ state.laneBk;
            state.laneAY = state.laneBk ^ state.laneAY;
            // laneS absorbs laneAY, and the following statements derive masks from laneS, laneBC
            // and laneBs. After three lines laneBk and laneAY both equal laneS AND NOT laneBC AND
            // NOT laneBs; they diverge when laneAY is XOR-ed with laneAQ.
            state.laneS = state.laneAY ^ state.laneS;
            state.laneAY = state.laneS & (~state.laneBC);
            state.laneBk = state.laneAY & (~state.laneBs);
            state.laneAY = (~state.laneBs) & state.laneAY;
            // laneAt = laneAQ XOR (laneBs OR laneAQ) reduces to laneBs AND NOT laneAQ. Example:
            // laneBs=0110, laneAQ=1100 gives 1110^1100=0010, which equals 0110 AND 0011. laneAE
            // absorbs this value and is then ORed with laneK.
            state.laneAQ = state.laneBC | state.laneS;
            state.laneAt = state.laneBs | state.laneAQ;
            state.laneAt = state.laneAQ ^ state.laneAt;
            state.laneAE = state.laneAt ^ state.laneAE;
            state.laneAE = state.laneK | state.laneAE;
            state.laneAt = state.laneAQ & (~state.laneBC);
            state.laneAt = state.laneBs | state.laneAt;
            state.laneAY = state.laneAQ ^ state.laneAY;
            state.laneAY = state.laneAe & (~state.laneAY);
            state.laneAY = state.laneBC ^ state.laneAY;
            state.laneCg = state.laneAY ^ state.laneCg;
            state.laneCg = state.laneBe | state.laneCg;
            state.laneAY = state.laneBC & (~state.laneS);
            state.laneAV = state.laneAY ^ state.laneAV;
            state.laneAV = state.laneAe & state.laneAV;
            state.laneAE = state.laneAV ^ state.laneAE;
            state.laneAE = (~state.laneBe) & state.laneAE;
            state.laneAV = state.laneAY & (~state.laneBs);
            state.laneAV = (~state.laneAe) & state.laneAV;
            state.laneAV = state.laneK | state.laneAV;
            state.laneAY = (~state.laneBs) & state.laneAY;
            state.laneAY = state.laneAQ ^ state.laneAY;
            state.laneAX = state.laneAY ^ state.laneAX;
            state.laneAX = state.laneK | state.laneAX;
            // laneAY is reset to laneS XOR laneBC. lanea becomes laneAQ XOR (laneBs OR laneAY),
            // and laneBy keeps the laneAe bits where that lanea is clear.
            state.laneAY = state.laneS ^ state.laneBC;
            state.lanea = state.laneBs | state.laneAY;
            state.lanea = state.laneAQ ^ state.lanea;
            state.laneBy = state.laneAe & (~state.lanea);
            state.laneBk = state.laneAY ^ state.laneBk;
            state.laneBk = state.laneAe | state.laneBk;
            state.laneBh = state.laneS & state.laneBC;
            state.laneAu = state.laneBh ^ state.laneAu;
            state.laneAu = state.laneK | state.laneAu;
            state.laneAR = state.laneBh & (~state.laneBs);
            state.laneAR = state.laneAQ ^ state.laneAR;
            state.laneAR = state.laneK | state.laneAR;
            // laneBh XOR (laneBs OR laneBh) leaves laneAo equal to laneBs AND NOT laneBh. This
            // value is XOR-ed into laneCh, which is then ORed with laneK.
            state.laneAo = state.laneBs | state.laneBh;
            state.laneAo = state.laneBh ^ state.laneAo;
            state.laneCh = state.laneAo ^ state.laneCh;
            state.laneCh = state.laneK | state.laneCh;
            state.laneAo = state.laneBh & state.laneAe;
            state.laneAa = state.laneBs | state.laneBh;
            state.laneAa = state.laneAY ^ state.laneAa;
            state.laneAo = state.laneAa ^ state.laneAo;
            state.laneAV = state.laneAo ^ state.laneAV;
            state.laneAo = state.laneBC & (~state.laneBh);
            state.laneAa = state.laneBs | state.laneAo;
            state.laneAa = state.laneAe & (~state.laneAa);
            state.laneBR = state.laneBs | state.laneAo;
            state.laneBR = state.laneAQ ^ state.laneBR;
            state.laneAa = state.laneBR ^ state.laneAa;
            state.laneAR = state.laneAa ^ state.laneAR;
            state.laneAR = (~state.laneBe) & state.laneAR;
            state.laneAt = state.laneAo ^ state.laneAt;
            state.laneCa = state.laneAt ^ state.laneCa;
            state.laneAu = state.laneCa ^ state.laneAu;
            state.laneCg = state.laneAu ^ state.laneCg;
            // lanex absorbs laneCg, which summed the laneAY, laneAu and laneCa chains. The block
            // that follows combines lanex with laneAj, laneBB, laneCE and laneCw from the earlier
            // laneAj group, and masks the results with laneh, laneP and laneN.
            state.lanex = state.laneCg ^ state.lanex;
            state.laneCg = state.laneBJ ^ state.lanex;
            state.laneAu = state.lanep | state.laneCg;
            // laneCg XOR (laneCg AND laneP) leaves laneCa equal to laneCg AND NOT laneP. The next
            // line then keeps only the laneh bits where that value is clear.
            state.laneCa = state.laneCg & state.lanep;
            state.laneCa = state.laneCg ^ state.laneCa;
            state.laneCa = state.laneh & (~state.laneCa);
            state.laneCg = state.lanex & (~state.laneCE);
            state.laneCg = state.laneBB ^ state.laneCg;
            state.laneAq = state.laneCg ^ state.laneAq;
            state.laneAq = state.laneh & (~state.laneAq);
            state.laneAo = state.lanex & state.laneCw;
            state.laneAo = state.laneBB ^ state.laneAo;
            state.laneAo = state.lanep | state.laneAo;
            state.laneAa = state.lanex & (~state.laneBB);
            state.laneAa = state.laneBx ^ state.laneAa;
            state.laneAu = state.laneAa ^ state.laneAu;
            state.laneAu = state.laneh & (~state.laneAu);
            state.laneAa = state.lanex & state.laneAj;
            state.laneAo = state.laneAa ^ state.laneAo;
            state.laneAu = state.laneAo ^ state.laneAu;
            state.laneAu = state.laneN & state.laneAu;
            state.laneAo = state.lanex & (~state.laneCE);
            state.laneAo = state.laneBx ^ state.laneAo;
            state.laneCy = state.laneAo ^ state.laneCy;
            state.laneAq = state.laneCy ^ state.laneAq;
            state.laneAq = state.laneN & state.laneAq;
            state.laneCy = state.lanex & state.laneAj;
            state.laneCy = state.laneF ^ state.laneCy;
            state.laneBK = state.laneCy ^ state.laneBK;
            state.laneBK = state.laneh & state.laneBK;
            state.laneCy = state.lanex & (~state.laneBB);
            state.laneCy = state.laneBJ ^ state.laneCy;
            state.laneBK = state.laneCy ^ state.laneBK;
            state.laneBK = state.laneN & (~state.laneBK);
            state.laneCw = state.lanex & (~state.laneCw);
            state.laneCw = state.laneCE ^ state.laneCw;
            state.laneAg = state.laneCw ^ state.laneAg;
            state.laneCw = state.lanex & state.laneBB;
            state.laneCw = state.laneCz ^ state.laneCw;
            state.laneCC = state.laneCw ^ state.laneCC;
            state.laneCC = state.laneh & state.laneCC;
            state.laneAF = state.laneCw ^ state.laneAF;
            state.laneAD = state.laneAF ^ state.laneAD;
            state.laneBK = state.laneAD ^ state.laneBK;
            state.laneBK = state.laneBs ^ state.laneBK;
            state.laneAD = state.lanex & state.laneAj;
            state.laneAD = state.laneAj ^ state.laneAD;
            state.laneAD = state.lanep & state.laneAD;
            state.laneAD = state.laneh & (~state.laneAD);
            state.laneAD = state.laneAg ^ state.laneAD;
            state.laneAg = state.lanex & (~state.laneBB);
            state.laneAg = state.laneBB ^ state.laneAg;
            state.laneCB = state.laneAg ^ state.laneCB;
            state.laneCB = state.laneh & state.laneCB;
            state.laneCB = state.laneN & (~state.laneCB);
            state.laneCB = state.laneAD ^ state.laneCB;
            // laneG absorbs laneCB. The next three statements give laneCB, laneAD and laneAg the
            // same value, laneG AND NOT laneCd. Each is then changed separately later: laneCB by
            // XOR with laneCq, laneAD by masking with laney, and laneAg by XOR with laneCv.
            state.laneG = state.laneCB ^ state.laneG;
            state.laneCB = state.laneG & (~state.laneCd);
            state.laneAD = state.laneG & (~state.laneCd);
            state.laneAg = state.laneG & (~state.laneCd);
            // laneBB = laneG XOR (laneCd OR laneG) works out to laneCd AND NOT laneG, and laneAF
            // keeps the union laneCd OR laneG. Example: laneCd=0011, laneG=0110 gives laneBB=0001
            // and laneAF=0111.
            state.laneBB = state.laneCd | state.laneG;
            state.laneBB = state.laneG ^ state.laneBB;
            state.laneAF = state.laneCd | state.laneG;
            state.laneCw = state.lanex & (~state.laneAj);
            state.laneCw = state.laneBJ ^ state.laneCw;
            state.laneBJ = state.laneCw ^ state.lanep;
            state.laneCC = state.laneBJ ^ state.laneCC;
            state.laneAq = state.laneCC ^ state.laneAq;
            // laneY absorbs laneAq, then seven masks of laneY and lanee are built. laneCE equals
            // laneCC (lanee AND laneY) and laneAo equals laneAq (lanee OR laneY). Example:
            // laneY=1100, lanee=1010 gives laneAq=1110, laneCC=1000, laneBJ=0110, laneCz=0010,
            // laneCE=1000, laneCy=0100, laneAo=1110.
            state.laneY = state.laneAq ^ state.laneY;
            state.laneAq = state.lanee | state.laneY;
            state.laneCC = state.laneY & state.lanee;
            state.laneBJ = state.laneY ^ state.lanee;
            state.laneCz = state.lanee & (~state.laneY);
            state.laneCE = state.lanee & (~state.laneCz);
            state.laneCy = state.laneY & (~state.lanee);
            state.laneAo = state.lanee | state.laneCy;
            state.laneCw = state.lanep | state.laneCw;
            state.laneCw = state.laneCg ^ state.laneCw;
            state.laneCa = state.laneCw ^ state.laneCa;
            state.laneAu = state.laneCa ^ state.laneAu;
            // laneAc absorbs laneAu, the sum of the laneCw, laneCa and laneAu chains built from
            // lanex.
            state.laneAc = state.laneAu ^ state.laneAc;
            state.laneAt = state.laneAe | state.laneAt;
            state.laneAt = state.lanea ^ state.laneAt;
            state.laneAt = (~state.laneK) & state.laneAt;
            state.laneBh = state.laneAe | state.laneBh;
            state.laneCh = state.laneBh ^ state.laneCh;
            state.laneCh = state.laneBe | state.laneCh;
            state.laneCh = state.laneAV ^ state.laneCh;
            // laneBn absorbs laneCh, and laneBn then drives a long block together with laneBE,
            // lanel, laneCf, laneBz and laneP. laneAe and lanea both receive laneCh AND NOT
            // laneCf, so the two lanes are equal until lanea absorbs laneAa.
            state.laneBn = state.laneCh ^ state.laneBn;
            state.laneCh = state.laneBn & (~state.laneBE);
            state.laneAV = state.laneCh & (~state.lanel);
            state.laneAV = state.laneBn ^ state.laneAV;
            state.laneBh = state.laneCf | state.laneAV;
            state.laneBh = state.laneBn ^ state.laneBh;
            state.laneBh = state.laneP | state.laneBh;
            state.laneAe = state.laneCh & (~state.laneCf);
            state.lanea = state.laneCh & (~state.laneCf);
            state.laneCc = state.laneBn & (~state.laneCc);
            state.laneCc = state.laneb ^ state.laneCc;
            state.laneb = state.laneBz & state.laneCc;
            state.laneAu = state.laneBn | state.laneAp;
            state.laneAu = (~state.laneBz) & state.laneAu;
            state.laneAu = state.laneCc ^ state.laneAu;
            state.laneCc = state.laneBE & (~state.laneBn);
            state.laneCa = state.laneCc & (~state.lanel);
            state.laneCw = state.laneCa & (~state.laneCf);
            state.laneCa = state.laneCf | state.laneCa;
            state.laneBA = state.laneBn | state.laneBA;
            state.laneBA = state.laneAm ^ state.laneBA;
            state.laneb = state.laneBA ^ state.laneb;
            state.laneBA = state.laneBE | state.laneBn;
            state.laneCg = state.lanel | state.laneBA;
            state.laneBx = state.laneCf | state.laneBA;
            state.laneBx = state.laneBA ^ state.laneBx;
            // laneBA AND NOT lanel is computed four times, into laneAa twice, laneBR and laner,
            // because laneAa is overwritten with an XOR of laneBE in between. laneBA and lanel do
            // not change across these lines, so all four copies agree.
            state.laneAa = state.laneBA & (~state.lanel);
            state.laneAa = state.laneBE ^ state.laneAa;
            state.lanea = state.laneAa ^ state.lanea;
            state.lanea = state.laneP | state.lanea;
            state.laneAa = state.laneBA & (~state.lanel);
            state.laneBR = state.laneBA & (~state.lanel);
            state.laneAQ = state.laneBA & (~state.laneBn);
            state.laneCk = state.lanel | state.laneAQ;
            state.laneCk = state.laneCh ^ state.laneCk;
            state.laner = state.laneBA & (~state.lanel);
            state.laner = state.laneCf | state.laner;
            state.laneCm = state.laneBn & state.laneCm;
            state.laneCm = state.laneBz & (~state.laneCm);
            state.laneAf = state.laneBE & state.laneBn;
            state.laneCD = state.laneAf & (~state.lanel);
            state.laneCD = state.laneBn ^ state.laneCD;
            state.laneW = state.laneCf | state.laneCD;
            state.laneCD = state.laneCf & state.laneCD;
            state.laneCD = state.laneBn ^ state.laneCD;
            state.laneCD = state.laneP | state.laneCD;
            state.laneAS = state.laneBn & (~state.laneAf);
            state.laneBH = state.lanel | state.laneAS;
            state.laneBH = state.laneBA ^ state.laneBH;
            state.laneCa = state.laneBH ^ state.laneCa;
            state.laneBh = state.laneCa ^ state.laneBh;
            state.laneBR = state.laneAS ^ state.laneBR;
            state.laneAv = state.laneBR ^ state.laneAv;
            state.laneAv = (~state.laneP) & state.laneAv;
            state.laneAv = state.laneBx ^ state.laneAv;
            state.laneAv = state.laneBi & (~state.laneAv);
            state.laneCw = state.laneAf ^ state.laneCw;
            state.laneBx = state.laneAf & (~state.lanel);
            state.laneBx = state.laneCc ^ state.laneBx;
            state.laneCc = state.lanel | state.laneBn;
            state.laneCc = state.laneBA ^ state.laneCc;
            state.laneCc = state.laneCf & (~state.laneCc);
            state.laneCc = state.laneBn ^ state.laneCc;
            state.laneCc = (~state.laneP) & state.laneCc;
            state.laneg = (~state.laneBn) & state.laneg;
            state.laneAw = state.laneBn & state.laneAw;
            state.laneAw = state.laneAU ^ state.laneAw;
            state.laneAw = state.laneBz & state.laneAw;
            state.laneAw = state.laneCu ^ state.laneAw;
            state.laneAw = state.laneCf | state.laneAw;
            state.laneAw = state.laneb ^ state.laneAw;
            // laneQ absorbs laneAw, and laneAw is reused at once as laneQ AND NOT laneCE. laneb
            // then becomes laneQ AND NOT laneCy.
            state.laneQ = state.laneAw ^ state.laneQ;
            state.laneAw = state.laneQ & (~state.laneCE);
            state.laneAw = state.laneY ^ state.laneAw;
            state.laneAw = state.laneBu | state.laneAw;
            state.laneb = state.laneQ & (~state.laneCy);
            state.laneCu = state.laneBE ^ state.laneBn;
            state.laneAU = state.laneCu & (~state.lanel);
            state.laneAU = state.laneAf ^ state.laneAU;
            state.laneW = state.laneAU ^ state.laneW;
            state.laneCD = state.laneW ^ state.laneCD;
            state.laneCg = state.laneCu ^ state.laneCg;
            state.laner = state.laneCg ^ state.laner;
            state.lanea = state.laner ^ state.lanea;
            state.laneAv = state.lanea ^ state.laneAv;
            // laneo absorbs laneAv. The following statements combine laneo with the laneCF and
            // lanew masks built earlier; for example laneAv becomes laneCF AND NOT laneo, because
            // laneCF XOR (laneo AND laneCF) clears the overlap.
            state.laneo = state.laneAv ^ state.laneo;
            state.laneAv = state.laneo & state.laneCF;
            state.laneAv = state.laneCF ^ state.laneAv;
            state.lanea = state.laneAA ^ state.laneo;
            state.laner = state.laneo & state.laneCF;
            state.laner = state.lanew ^ state.laner;
            state.laneCg = state.laneo & state.laneBL;
            // laneW = laneCF XOR (laneo AND NOT laneCF) equals laneCF OR laneo. Example:
            // laneCF=1100, laneo=1010 gives laneo AND NOT laneCF=0010, so laneW=1110. In the same
            // way laneCa further down becomes laneB AND NOT laneo.
            state.laneW = state.laneo & (~state.laneCF);
            state.laneW = state.laneCF ^ state.laneW;
            state.laneAU = state.laneo & state.lanew;
            state.laneAU = state.laneBL ^ state.laneAU;
            state.laneAf = state.laneo & state.laneCA;
            state.laneAf = state.laned ^ state.laneAf;
            state.laned = state.laneo & state.laned;
            state.laned = state.laneBa ^ state.laned;
            state.laneBA = state.laneo & (~state.laneB);
            state.laneBA = state.laneBL ^ state.laneBA;
            state.laneBR = state.laneo & (~state.laneCF);
            state.laneBR = state.lanew ^ state.laneBR;
            state.laneAS = state.laneo & (~state.laneCF);
            state.laneAS = state.laneCA ^ state.laneAS;
            state.laneCa = state.laneo & state.laneB;
            state.laneCa = state.laneB ^ state.laneCa;
            state.laneBH = state.laneo & (~state.laneAA);
            state.laneBH = state.laneBa ^ state.laneBH;
            state.laneBa = state.laneo & state.laneCF;
            state.laneBa = state.laneCA ^ state.laneBa;
            state.laneCA = state.laneCu & (~state.lanel);
            state.laneCA = state.laneCh ^ state.laneCA;
            state.laneAe = state.laneCA ^ state.laneAe;
            state.laneAe = (~state.laneP) & state.laneAe;
            state.laneAe = state.laneBi & (~state.laneAe);
            state.laneCA = state.laneCf | state.laneCu;
            state.laneCA = state.laneAV ^ state.laneCA;
            state.laneCA = (~state.laneP) & state.laneCA;
            state.laneCA = state.laneCw ^ state.laneCA;
            state.laneCA = state.laneBi & state.laneCA;
            state.laneCA = state.laneBh ^ state.laneCA;
            // laneBb absorbs laneCA. The laneAa and laneCc chains that follow are then summed into
            // laneAe, which is XOR-ed into laneK.
            state.laneBb = state.laneCA ^ state.laneBb;
            state.laneAa = state.laneCu ^ state.laneAa;
            state.laneAa = state.laneCf | state.laneAa;
            state.laneAa = state.laneCk ^ state.laneAa;
            state.laneCc = state.laneAa ^ state.laneCc;
            state.laneAe = state.laneCc ^ state.laneAe;
            state.laneK = state.laneAe ^ state.laneK;
            state.laneCq = (~state.laneBn) & state.laneCq;
            state.laneAP = state.laneBn & state.laneAP;
            state.laneAP = state.laneBz & state.laneAP;
            state.laneBp = state.laneBn & (~state.laneBp);
            state.laneBp = state.laneCv ^ state.laneBp;
            state.laneBp = state.laneBz & state.laneBp;
            state.laneBp = state.laneg ^ state.laneBp;
            state.laneBp = state.laneCf | state.laneBp;
            state.laneCr = state.laneBn & state.laneCr;
            state.laneCr = state.laneAT ^ state.laneCr;
            state.laneCr = state.laneBz & state.laneCr;
            state.laneCr = state.laneCq ^ state.laneCr;
            state.laneCr = state.laneCf | state.laneCr;
            state.laneCr = state.laneAu ^ state.laneCr;
            // laneM absorbs laneCr, built from the laneBn, laneBz and laneCf masks. laneCr is
            // reused straight away for a new chain that ends in laneAy.
            state.laneM = state.laneCr ^ state.laneM;
            state.laneCr = state.laneCf | state.laneBn;
            state.laneCr = state.laneBx ^ state.laneCr;
            state.laneCr = state.laneP | state.laneCr;
            state.laneCs = state.laneBn & (~state.laneCs);
            state.laneCs = state.laneAi ^ state.laneCs;
            state.laneAi = state.lanel | state.laneBn;
            state.laneAi = state.laneCf | state.laneAi;
            state.laneAi = state.laneAQ ^ state.laneAi;
            state.laneCr = state.laneAi ^ state.laneCr;
            state.laneCr = state.laneBi & (~state.laneCr);
            state.laneCr = state.laneCD ^ state.laneCr;
            state.laneAy = state.laneCr ^ state.laneAy;
            // laneCD and the intermediate laneCr both hold laneCd OR laneG OR laneAy. XOR with
            // laneAy then leaves laneCr equal to (laneCd OR laneG) AND NOT laneAy. Example:
            // laneCd=0001, laneG=1100, laneAy=1010 gives 1111, then 1111^1010=0101.
            state.laneCr = state.laneG | state.laneAy;
            state.laneCD = state.laneCd | state.laneCr;
            state.laneCr = state.laneCd | state.laneCr;
            state.laneCr = state.laneAy ^ state.laneCr;
            state.laneAi = state.laneAy ^ state.laneG;
            state.laneAQ = state.laneCd | state.laneAi;
            state.laneBx = state.laneAi & (~state.laneCd);
            state.laneAu = state.laneAi ^ state.laneCd;
            // laneCq = laneG AND NOT laneAy, so laneAT = laneG AND NOT laneCq is laneG AND laneAy.
            // It is then ORed with laneCd and XOR-ed with laneCq.
            state.laneCq = state.laneG & (~state.laneAy);
            state.laneAT = state.laneG & (~state.laneCq);
            state.laneAT = state.laneCd | state.laneAT;
            state.laneAT = state.laneCq ^ state.laneAT;
            state.laneCB = state.laneCq ^ state.laneCB;
            state.laneBx = state.laneCq ^ state.laneBx;
            state.laneg = state.laneAy & state.laneG;
            state.laneg = state.laneCd ^ state.laneg;
            state.laneCv = state.laneAy & (~state.laneG);
            state.laneAe = state.laneG | state.laneCv;
            state.laneAQ = state.laneAe ^ state.laneAQ;
            state.laneAe = (~state.laneCd) & state.laneAe;
            state.laneAe = state.laneAy ^ state.laneAe;
            state.laneCc = state.laneCd | state.laneCv;
            state.laneCc = state.laneAi ^ state.laneCc;
            state.laneAi = state.laneCv & (~state.laneCd);
            state.laneAg = state.laneCv ^ state.laneAg;
            state.laneCp = state.laneBn & (~state.laneCp);
            state.laneCp = state.laneBY ^ state.laneCp;
            state.laneCp = state.laneBz & (~state.laneCp);
            state.laneCp = state.laneCs ^ state.laneCp;
            state.laneBp = state.laneCp ^ state.laneBp;
            // laney absorbs laneBp. The block that follows masks its values with laney and then
            // with laneAI, as in the laneBp, laneBB, laneAF, laneCq, laneCr, laneg and laneAg
            // terms.
            state.laney = state.laneBp ^ state.laney;
            state.laneCr = (~state.laney) & state.laneCr;
            state.laneCr = state.laneAu ^ state.laneCr;
            state.laneBp = state.laneBB & state.laney;
            state.laneBp = state.laneAF ^ state.laneBp;
            state.laneBp = state.laneAI & (~state.laneBp);
            state.laneAe = state.laney | state.laneAe;
            state.laneAD = state.laney & (~state.laneAD);
            state.laneAD = state.laneAQ ^ state.laneAD;
            state.laneBB = state.laney & state.laneBB;
            state.laneBB = state.laneCD ^ state.laneBB;
            state.laneBp = state.laneBB ^ state.laneBp;
            // laneCq XOR (laneCq AND NOT laney) leaves laneBB equal to laneCq AND laney. Example:
            // laneCq=0110, laney=1010 gives 0100, then 0110^0100=0010. laneBB then keeps the
            // laneAI bits where this is clear and absorbs laneAD.
            state.laneBB = state.laneCq & (~state.laney);
            state.laneBB = state.laneCq ^ state.laneBB;
            state.laneBB = state.laneAI & (~state.laneBB);
            state.laneBB = state.laneAD ^ state.laneBB;
            state.laneCc = state.laney & (~state.laneCc);
            state.laneCc = state.laneAu ^ state.laneCc;
            state.laneAF = state.laney & (~state.laneAF);
            state.laneAF = state.laneBx ^ state.laneAF;
            state.laneAF = state.laneAI & (~state.laneAF);
            state.laneAF = state.laneAe ^ state.laneAF;
            state.laneCq = state.laney & (~state.laneCq);
            state.laneCq = state.laneAy ^ state.laneCq;
            state.laneCq = state.laneAI & (~state.laneCq);
            state.laneCq = state.laneCr ^ state.laneCq;
            state.laneAT = state.laney ^ state.laneAT;
            state.laneCr = state.laney & (~state.laneg);
            state.laneCr = state.laneAy ^ state.laneCr;
            state.laneCr = state.laneAI & state.laneCr;
            state.laneCr = state.laneAT ^ state.laneCr;
            state.laneg = state.laney | state.laneg;
            state.laneg = state.laneAu ^ state.laneg;
            state.laneg = state.laneAI & (~state.laneg);
            state.laneAu = state.laneG | state.laney;
            state.laneAg = state.laney & state.laneAg;
            state.laneAg = state.laneCB ^ state.laneAg;
            state.laneAg = state.laneAI & (~state.laneAg);
            state.laneAg = state.laneCc ^ state.laneAg;
            state.laneCc = state.laney & (~state.laneG);
            state.laneAi = state.laney & state.laneAi;
            state.laneAi = state.laneG ^ state.laneAi;
            state.laneg = state.laneAi ^ state.laneg;
            state.laneAi = state.laney & (~state.laneG);
            state.laneCt = state.laneBn & state.laneCt;
            state.laneCt = state.laneBG ^ state.laneCt;
            state.laneAP = state.laneCt ^ state.laneAP;
            state.laneAP = (~state.laneCf) & state.laneAP;
            state.laneAm = state.laneBn & (~state.laneAm);
            state.laneAm = state.laneCl ^ state.laneAm;
            state.laneCm = state.laneAm ^ state.laneCm;
            state.laneAP = state.laneCm ^ state.laneAP;
            state.laneAP = state.laneS ^ state.laneAP;
            state.laneBs = state.laneS & (~state.laneBs);
            state.laneBs = state.laneAY ^ state.laneBs;
            state.laneBk = state.laneBs ^ state.laneBk;
            state.laneAt = state.laneBk ^ state.laneAt;
            state.laneAR = state.laneAt ^ state.laneAR;
            // laneBl absorbs laneAR. The block that follows masks its values with laneBl, lanej,
            // laneBE, laneAl, laneAL and laneBi and builds the values that are folded into laneE
            // and laneO.
            state.laneBl = state.laneAR ^ state.laneBl;
            state.laneAR = state.lanej & (~state.laneBl);
            state.laneAt = state.laneBE & state.laneAR;
            state.laneBk = state.laneBl & state.lanej;
            state.laneAY = state.laneBE & state.laneBk;
            state.laneAY = state.laneAR ^ state.laneAY;
            state.laneAY = state.laneAl | state.laneAY;
            state.laneAR = state.lanej | state.laneBl;
            state.laneAR = state.laneBE & (~state.laneAR);
            state.laneAR = state.laneAl & state.laneAR;
            state.laneAR = state.laneAW ^ state.laneAR;
            state.laneAW = state.laneBl & (~state.lanej);
            state.laneS = state.laneBE & state.laneAW;
            state.laneS = state.laneAW ^ state.laneS;
            state.laneS = state.laneAl & state.laneS;
            state.laneAt = state.laneAW ^ state.laneAt;
            state.laneCm = state.laneAl | state.laneAt;
            state.laneAt = state.laneAl & state.laneAt;
            state.laneAW = state.lanej | state.laneAW;
            state.laneAm = state.laneBE & state.laneAW;
            state.laneAm = state.laneBk ^ state.laneAm;
            state.laneAt = state.laneAm ^ state.laneAt;
            state.laneAW = state.laneBE ^ state.laneAW;
            state.laneAW = state.laneAl & state.laneAW;
            state.laneAW = state.laneBM ^ state.laneAW;
            state.laneAW = state.laneAL & (~state.laneAW);
            state.laneBM = state.laneBl & (~state.laneAl);
            state.laneBM = state.laneBS ^ state.laneBM;
            state.laneBM = state.laneAL & (~state.laneBM);
            state.laneBM = state.laneAt ^ state.laneBM;
            state.laneBM = (~state.laneBi) & state.laneBM;
            state.laneAt = state.laneBl ^ state.lanej;
            state.laneBO = state.laneAt ^ state.laneBO;
            state.laneBO = state.laneAL & state.laneBO;
            state.laneBO = state.laneAR ^ state.laneBO;
            state.laneAR = state.laneBE & (~state.laneAt);
            state.laneAR = state.lanej ^ state.laneAR;
            state.laneBS = state.laneAl | state.laneAR;
            state.laneAR = state.laneAl | state.laneAR;
            state.laneAm = state.laneBE & (~state.laneAt);
            state.laneAm = state.laneBl ^ state.laneAm;
            state.laneAR = state.laneAm ^ state.laneAR;
            state.laneAR = state.laneAL & (~state.laneAR);
            state.laneAR = state.laneCm ^ state.laneAR;
            state.laneAR = (~state.laneBi) & state.laneAR;
            state.laneCm = state.laneBE & (~state.laneAt);
            state.laneCm = state.laneAl | state.laneCm;
            state.laneBk = state.laneBE & (~state.laneBl);
            state.laneBk = state.laneAt ^ state.laneBk;
            state.laneBk = state.laneAl ^ state.laneBk;
            state.laneBI = state.laneBl ^ state.laneBI;
            state.laneAY = state.laneBI ^ state.laneAY;
            state.lanet = state.laneAY ^ state.lanet;
            state.laneAR = state.lanet ^ state.laneAR;
            state.laneE = state.laneAR ^ state.laneE;
            state.laner = (~state.laneE) & state.laner;
            state.laneAR = state.laneAL & state.laneBI;
            state.laneAR = state.laneBk ^ state.laneAR;
            state.laneBM = state.laneAR ^ state.laneBM;
            // laneO absorbs laneBM. lanet and laneAY then both hold laneO AND NOT laney AND NOT
            // laneG, and laneCt and laneBG both hold (laney OR laneBk) AND NOT laneG until laneBG
            // absorbs laney.
            state.laneO = state.laneBM ^ state.laneO;
            state.laneBM = state.laneO ^ state.laney;
            state.laneAR = state.laneG | state.laneO;
            state.laneAR = state.laneBM ^ state.laneAR;
            state.laneBk = state.laneO & (~state.laney);
            state.lanet = state.laneBk & (~state.laneG);
            state.laneAY = state.laneBk & (~state.laneG);
            state.laneCl = state.laney | state.laneBk;
            state.laneCt = state.laneCl & (~state.laneG);
            state.laneBG = state.laneCl & (~state.laneG);
            state.laneBG = state.laney ^ state.laneBG;
            state.laneAi = state.laneBk ^ state.laneAi;
            state.laneCB = state.laneBk & (~state.laneG);
            state.laneCB = state.laney ^ state.laneCB;
            state.laneAT = state.laneO | state.laney;
            state.laneAu = state.laneAT ^ state.laneAu;
            state.laneAT = state.laneO & (~state.laneG);
            // laneAe = laney AND NOT laneO, so laneBx = laney AND NOT laneAe equals laney AND
            // laneO. Likewise laneAQ below, laneO XOR (laneO AND NOT laneG), equals laneO AND
            // laneG.
            state.laneAe = state.laney & (~state.laneO);
            state.laneAY = state.laneAe ^ state.laneAY;
            state.laneBx = state.laney & (~state.laneAe);
            state.laneCt = state.laneBx ^ state.laneCt;
            state.laneAD = state.laneG | state.laneBx;
            state.laneAD = state.laneAe ^ state.laneAD;
            state.laneCD = state.laneAe & (~state.laneG);
            state.laneCD = state.laneCl ^ state.laneCD;
            state.laneCl = state.laneAe ^ state.laneG;
            state.laneAQ = state.laneO & (~state.laneG);
            state.laneAQ = state.laneO ^ state.laneAQ;
            state.laneCp = state.laneO & state.laney;
            state.laneCp = (~state.laneG) & state.laneCp;
            state.laneCp = state.laneBx ^ state.laneCp;
            state.laneBS = state.laneBI ^ state.laneBS;
            state.laneBS = state.laneAL & state.laneBS;
            state.laneCm = state.laneBI ^ state.laneCm;
            state.laneBS = state.laneCm ^ state.laneBS;
            state.laneBS = state.laneBi | state.laneBS;
            state.laneBS = state.laneBO ^ state.laneBS;
            // lanem absorbs laneBS, assembled from laneBI, laneCm, laneAL, laneBi and laneBO.
            // laneBS is then reused for laneBE AND laneBl XOR laneAt.
            state.lanem = state.laneBS ^ state.lanem;
            state.laneBS = state.laneBE & state.laneBl;
            state.laneBS = state.laneAt ^ state.laneBS;
            state.laneAt = state.laneAl & state.laneBS;
            state.laneAt = state.laneBI ^ state.laneAt;
            state.laneAW = state.laneAt ^ state.laneAW;
            state.laneBS = state.laneAl & (~state.laneBS);
            state.laneBS = state.laneAm ^ state.laneBS;
            state.laneBS = state.laneAL & state.laneBS;
            state.laneBS = state.laneS ^ state.laneBS;
            state.laneBS = state.laneBi | state.laneBS;
            state.laneBS = state.laneAW ^ state.laneBS;
            // laneA absorbs laneBS, and the final block combines laneA with lanee, laneY, laneCy,
            // laneCz, laneCE and laneBJ under the laneQ and laneBu masks. laneBS first becomes
            // lanee AND NOT laneA, because lanee XOR (laneA AND lanee) clears the overlap.
            state.laneA = state.laneBS ^ state.laneA;
            state.laneBS = state.laneA & state.lanee;
            state.laneBS = state.lanee ^ state.laneBS;
            state.laneBS = state.laneQ & (~state.laneBS);
            state.laneAW = state.laneA & state.laneCy;
            state.laneAW = state.lanee ^ state.laneAW;
            // laneS and laneAW both receive laneQ AND NOT laneAW, so the two lanes are equal from
            // here to the end. Each reads the laneAW value built on the line above.
            state.laneS = state.laneQ & (~state.laneAW);
            state.laneAW = state.laneQ & (~state.laneAW);
            state.laneAm = state.lanee ^ state.laneA;
            state.laneAm = state.laneQ & (~state.laneAm);
            // laneAt = laneBJ XOR (laneA AND laneBJ) equals laneBJ AND NOT laneA. It is read only
            // after laneCs takes the laneQ bits where laneA AND lanee is clear.
            state.laneAt = state.laneA & state.laneBJ;
            state.laneAt = state.laneBJ ^ state.laneAt;
            state.laneBI = state.laneQ & (~state.laneA);
            state.laneBO = state.laneA & state.lanee;
            state.laneBO = state.laneCE ^ state.laneBO;
            state.laneBO = state.laneQ & (~state.laneBO);
            state.laneCm = state.laneA & (~state.laneCy);
            state.laneCm = state.laneCz ^ state.laneCm;
            state.laneBI = state.laneCm ^ state.laneBI;
            state.laneBS = state.laneCm ^ state.laneBS;
            state.laneBS = (~state.laneBu) & state.laneBS;
            state.laneCm = state.laneA & (~state.lanee);
            state.laneCm = state.laneCz ^ state.laneCm;
            state.laneCm = state.laneQ & state.laneCm;
            // laneBx = laneCz XOR (laneA AND laneCz) equals laneCz AND NOT laneA. laneCs then
            // becomes laneY XOR (laneA AND NOT laneCz), which feeds laneAm.
            state.laneBx = state.laneA & state.laneCz;
            state.laneBx = state.laneCz ^ state.laneBx;
            state.laneCs = state.laneA & (~state.laneCz);
            state.laneCs = state.laneY ^ state.laneCs;
            state.laneAm = state.laneCs ^ state.laneAm;
            state.laneAm = (~state.laneBu) & state.laneAm;
            state.laneAq = state.laneA & (~state.laneAq);
            state.laneAq = (~state.laneQ) & state.laneAq;
            state.laneAq = state.laneBu | state.laneAq;
            state.laneAq = state.laneBI ^ state.laneAq;
            state.laneBI = state.laneA & state.laneY;
            state.laneBI = state.laneCE ^ state.laneBI;
            state.laneBI = state.laneQ & (~state.laneBI);
            state.laneCs = state.laneA & state.lanee;
            state.laneCs = state.laneQ & (~state.laneCs);
            state.laneCs = state.laneAt ^ state.laneCs;
            state.laneCs = (~state.laneBu) & state.laneCs;
            // laneCv = lanee XOR (laneA AND NOT laneCz) is XOR-ed into laneb, which was built from
            // laneQ AND NOT laneCy. laneb is then XOR-ed into laneAw. Every lane written during
            // the call, scratch lanes included, keeps its last value in the shared state after
            // return.
            state.laneCv = state.laneA & (~state.laneCz);
            state.laneCv = state.lanee ^ state.laneCv;
            state.laneb = state.laneCv ^ state.laneb;
            state.laneAw = state.laneb ^ state.laneAw;
    }
}
