/*
 * Declares fixed lookup data only: int arrays of attribute ids, and int constants that the class
 * Javadoc describes as positions inside those arrays. There are no methods and no instance state,
 * and the abstract class has no abstract members, so it is never constructed directly and every
 * field is read statically. A position means something only together with the array it was counted
 * in, because the same id often appears in several arrays at different positions. Nothing in the
 * code ties an index constant to its array, so whoever edits either side must keep the two in step
 * by hand.
 */
package app.resource;

/** Styleable attribute id arrays and the attribute indices into them. */
public abstract class ResourceIds {
    /**
     * Holds 29 ids, so positions 0 to 28 are valid and 29 is already past the end. The id
     * 2130969121 sits at position 12 here, at 0 in K2 and at 1 in L2. An index counted in this
     * array therefore cannot be carried over to another array just because both contain the same
     * id.
     */
    public static final int[] a = new int[]{2130968667, 2130968674, 2130968675, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969055, 2130969086, 2130969087, 2130969121, 2130969251, 2130969260, 2130969275, 2130969276, 2130969283, 2130969306, 2130969335, 2130969469, 2130969606, 2130969684, 2130969706, 2130969707, 2130969922, 2130969926, 2130970113, 2130970127};
    /**
     * One entry, so 0 is its only valid position, and any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] b = new int[]{16842931};
    /**
     * Its single id 16842931-free value 16843071 also opens T0 and appears in C2 and D2, each time
     * at a different position. Reading it through c always uses 0, while the other arrays need
     * their own counted index.
     */
    public static final int[] c = new int[]{16843071};
    /**
     * Zero-length array: every index into it throws ArrayIndexOutOfBoundsException, so no index
     * constant can be paired with it, and a loop over it runs zero times. It is still a real
     * object, so reading d.length gives 0 rather than a NullPointerException.
     */
    public static final int[] d = new int[0];
    /**
     * Six ids, five of which also occur in a. For example, 2130969251 is position 3 here but 13 in
     * a, and 2130970127 is position 5 here but the last position, 28, in a. Shared ids never let
     * an index for a be reused for e.
     */
    public static final int[] e = new int[]{2130968667, 2130968674, 2130968873, 2130969251, 2130969926, 2130970127};
    public static final int[] f = new int[]{2130969156, 2130969314};
    public static final int[] g = new int[]{16842994, 2130968748, 2130968751, 2130969457, 2130969458, 2130969602, 2130969841, 2130969863};
    /**
     * Holds the same six ids, in the same order, as o6. The two initializers build two separate
     * array objects, so h == o6 is false while Arrays.equals(h, o6) is true. Editing one line
     * leaves the other unchanged, so positions counted in one match the other only while both
     * lists stay identical.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is the second of the two ids here, at position 1, but the first in j, at position
     * 0, and p6 holds it alone. Reading that id needs 1 with this array and 0 with j or p6.
     */
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969121, 2130969157, 2130969446, 2130969447, 2130969448, 2130969912};
    public static final int[] u = new int[]{2130969902, 2130969903, 2130969907, 2130969908};
    public static final int[] v = new int[]{2130969442, 2130969443, 2130969444};
    /**
     * A second zero-length array, separate from d. Arrays.equals(d, z) is true and d == z is
     * false, so code that tells arrays apart by reference sees two different values.
     */
    public static final int[] z = new int[0];
    public static final int[] A = new int[]{16843033, 2130969883, 2130970109, 2130970110};
    public static final int[] B = new int[]{16843074, 2130970100, 2130970101, 2130970102};
    public static final int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Has 22 entries, positions 0 to 21. Its first id, 16842804, also opens C, X0, T4, F5, G5, H8
     * and M8, so position 0 reads that id from any of them. After that first slot the lists
     * diverge.
     */
    public static final int[] D = new int[]{16842804, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130969099, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969125, 2130969190, 2130969226, 2130969235, 2130969366, 2130969450, 2130970012, 2130970067};
    /**
     * The ids here run in ascending order, and a new id placed at its sorted spot shifts every
     * later entry by one. For example, inserting an id before position 4 moves the old position-4
     * id to 5, so a constant still set to 4 would read the inserted id instead. The same happens
     * to every constant at or above the insertion point.
     */
    public static final int[] E = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968621, 2130968626, 2130968627, 2130968628, 2130968629, 2130968654, 2130968719, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968753, 2130968754, 2130968815, 2130968827, 2130968886, 2130968887, 2130968888, 2130968890, 2130968891, 2130968892, 2130968893, 2130968918, 2130968920, 2130968942, 2130969022, 2130969076, 2130969081, 2130969082, 2130969089, 2130969094, 2130969112, 2130969113, 2130969117, 2130969118, 2130969120, 2130969275, 2130969298, 2130969453, 2130969454, 2130969455, 2130969456, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969654, 2130969655, 2130969656, 2130969683, 2130969685, 2130969749, 2130969751, 2130969752, 2130969753, 2130969796, 2130969802, 2130969804, 2130969805, 2130969874, 2130969875, 2130969944, 2130970035, 2130970037, 2130970038, 2130970039, 2130970041, 2130970042, 2130970043, 2130970044, 2130970055, 2130970056, 2130970130, 2130970131, 2130970133, 2130970134, 2130970193, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229};
    public static final int[] F = new int[]{2130968652, 2130968668, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130969278, 2130969279, 2130969365, 2130969530, 2130969534, 2130969629, 2130969631, 2130970189, 2130970190};
    public static final int[] h0 = new int[]{16843065, 2130969257, 2130969307, 2130969312, 2130969546, 2130969825, 2130969829, 2130970145, 2130970148, 2130970155};
    public static final int[] r0 = new int[]{2130968624, 2130968676, 2130969121, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969261, 2130969539, 2130969605, 2130969645, 2130969647, 2130969648, 2130969763};
    public static final int[] s0 = new int[]{16843072, 2130968990, 2130969329, 2130969810, 2130969818};
    /**
     * 24 entries, positions 0 to 23. The ids 2130969477, 2130969478 and 2130969479 sit at 14, 15
     * and 16 here but at 0, 1 and 2 in e3. 2130969652 is at 20 here but at 7 in e3, because e3
     * also carries 2130969650 before it.
     */
    public static final int[] t0 = new int[]{16843039, 16843040, 16843840, 2130968676, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130968712, 2130969246, 2130969477, 2130969478, 2130969479, 2130969645, 2130969647, 2130969648, 2130969652, 2130969810, 2130969818, 2130969823};
    public static final int[] R0 = new int[]{2130968633};
    public static final int[] S0 = new int[]{2130969747, 2130969821};
    /**
     * Starts with the id that c holds alone and then 16843072, the id s0 opens with. So T0 reads
     * 16843072 at position 1 while s0 reads it at 0.
     */
    public static final int[] T0 = new int[]{16843071, 16843072, 2130968787, 2130968788, 2130968789, 2130968791, 2130968792, 2130968793, 2130969013, 2130969014, 2130969016, 2130969017, 2130969019};
    /**
     * Its eleven ids climb by exactly one from 2130968797 to 2130968807 with no gap. Here the
     * position equals the id minus 2130968797, for example 2130968802 at 5, but that only holds
     * while no id is removed or added in the middle.
     */
    public static final int[] U0 = new int[]{2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807};
    public static final int[] W0 = new int[]{16843016, 2130968811, 2130968812, 2130968813};
    public static final int[] X0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968819, 2130968820, 2130968824, 2130968825, 2130968828, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968843, 2130968844, 2130968845, 2130968847, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130969142, 2130969258, 2130969284, 2130969289, 2130969771, 2130969810, 2130969818, 2130969835, 2130970057, 2130970072};
    public static final int[] M1 = new int[]{2130968818, 2130968839, 2130968840, 2130968841, 2130969806, 2130969864, 2130969866};
    public static final int[] N1 = new int[]{2130969308, 2130969310, 2130969311};
    public static final int[] R1 = new int[]{2130968862, 2130968865};
    public static final int[] U1 = new int[]{2130968863, 2130969508, 2130969807};
    public static final int[] Y1 = new int[]{2130968877, 2130968878, 2130968879, 2130969020, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969174, 2130969237, 2130969533, 2130969780, 2130969782, 2130969913, 2130970113, 2130970115, 2130970116, 2130970123, 2130970126, 2130970129};
    public static final int[] x2 = new int[]{2130969380, 2130969381};
    public static final int[] A2 = new int[]{16843173, 16843551, 16844359, 2130968634, 2130969361};
    public static final int[] B2 = new int[]{16843015, 2130968745, 2130968755, 2130968756};
    /**
     * C2, D2, F2 and k3 share a long run of ids from 2130969382 upward, but each list leaves out
     * or adds a few. A single missing or extra id shifts every later position, so the same id sits
     * at different positions in these arrays and an index constant for one cannot serve another.
     */
    public static final int[] C2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968641, 2130968698, 2130968699, 2130968700, 2130968809, 2130968994, 2130968995, 2130969098, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969440, 2130969445, 2130969596, 2130969597, 2130969662, 2130969671, 2130969681, 2130969742, 2130969743, 2130969744, 2130970158, 2130970160, 2130970162, 2130970199};
    /**
     * Opens with small ids C2 lacks, such as 16842965 to 16842969, and also holds 2130969441,
     * which C2 does not. So even ids the two lists share are found at different positions in each.
     */
    public static final int[] D2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968698, 2130968699, 2130968700, 2130968809, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968991, 2130968994, 2130968995, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969373, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969440, 2130969441, 2130969445};
    public static final int[] E2 = new int[]{2130969005, 2130969675};
    /**
     * Lacks 2130969400 and 2130969423, which C2 holds, and adds 16843189, 16843190, 2130968577 and
     * 2130969075, which C2 does not. Each such difference moves every later entry by one relative
     * to C2.
     */
    public static final int[] F2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968577, 2130968638, 2130968641, 2130968698, 2130968699, 2130968700, 2130968809, 2130968994, 2130968995, 2130969075, 2130969098, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969440, 2130969445, 2130969596, 2130969597, 2130969662, 2130969671, 2130969681, 2130969744, 2130970160, 2130970162};
    public static final int[] G2 = new int[]{2130969360, 2130969911};
    public static final int[] H2 = new int[]{16842931, 2130969377, 2130969378, 2130969379, 2130969428, 2130969438, 2130969439};
    public static final int[] I2 = new int[]{2130968651, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969056, 2130969057, 2130969058, 2130969542};
    public static final int[] J2 = new int[]{2130968647, 2130968648, 2130968695, 2130968885, 2130969103, 2130969245, 2130969873, 2130970081};
    /**
     * One entry, so only 0 is valid. Position 0 reads 2130969121 here, whereas position 0 in L2
     * reads 2130968876, which is why equal index values in two arrays need not mean the same
     * attribute.
     */
    public static final int[] K2 = new int[]{2130969121};
    public static final int[] L2 = new int[]{2130968876, 2130969121, 2130969167, 2130969168, 2130969258, 2130969835, 2130969851};
    public static final int[] M2 = new int[]{2130968701, 2130968702};
    public static final int[] P2 = new int[]{16842766, 2130968676, 2130968677, 2130968716, 2130969121, 2130969142, 2130969182, 2130969183, 2130969258, 2130969282, 2130969532, 2130969701, 2130969771, 2130969810, 2130969818, 2130969835, 2130970179};
    /**
     * Holds only M2's first id, so position 0 means the same id in both arrays, while 1, valid in
     * M2, is past the end of Q2.
     */
    public static final int[] Q2 = new int[]{2130968701};
    public static final int[] S2 = new int[]{2130969280, 2130969346, 2130969451, 2130970191};
    public static final int[] T2 = new int[]{2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233};
    public static final int[] U2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969225, 2130969234, 2130969235, 2130969236, 2130970167};
    public static final int[] V2 = new int[]{16843017, 16843264, 2130969239};
    public static final int[] Z2 = new int[]{16842755, 16842960, 16842961};
    /**
     * Z2 without its middle id: 16842961 is position 2 in Z2 but 1 here, while 16842755 stays at 0
     * in both.
     */
    public static final int[] a3 = new int[]{16842755, 16842961};
    public static final int[] b3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] c3 = new int[]{16843173, 16844052};
    public static final int[] d3 = new int[]{2130968636, 2130968713, 2130968738, 2130969021, 2130969044, 2130969299, 2130969300, 2130969301, 2130969302, 2130969643, 2130969774, 2130969775, 2130969776, 2130970203};
    public static final int[] e3 = new int[]{2130969477, 2130969478, 2130969479, 2130969645, 2130969647, 2130969648, 2130969650, 2130969652};
    public static final int[] f3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969048, 2130969242, 2130969596, 2130969598, 2130970158, 2130970160, 2130970162};
    public static final int[] g3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969048, 2130969242, 2130969596, 2130969598, 2130970160, 2130970162, 2130970205, 2130970206, 2130970207, 2130970208, 2130970209};
    public static final int[] h3 = new int[]{2130969048, 2130969098, 2130969242, 2130969358, 2130969598, 2130969662, 2130969665, 2130969666, 2130969667, 2130969668, 2130969867, 2130970160};
    public static final int[] i3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969048, 2130969242, 2130969596, 2130969598, 2130970160, 2130970162, 2130970204, 2130970205, 2130970206, 2130970207, 2130970208};
    public static final int[] j3 = new int[]{2130969242, 2130969598, 2130969599, 2130969600, 2130969633, 2130969635, 2130969636, 2130970164, 2130970165, 2130970166, 2130970195, 2130970196, 2130970197};
    /**
     * Leaves out 2130969416, so from 2130969417 on its entries sit one place earlier than in C2,
     * which keeps that id. It also ends with four ids, 2130969531, 2130969536, 2130969545 and
     * 2130969549, that none of C2, D2 or F2 contain.
     */
    public static final int[] k3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968698, 2130968699, 2130968700, 2130968809, 2130968994, 2130968995, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969440, 2130969445, 2130969531, 2130969536, 2130969545, 2130969549};
    public static final int[] l3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969087, 2130969092, 2130969537, 2130969830};
    public static final int[] m3 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] n3 = new int[]{2130969305, 2130969309, 2130970154};
    public static final int[] o3 = new int[]{16843436, 16843437};
    public static final int[] p3 = new int[]{2130968669, 2130968670, 2130968671, 2130968672, 2130968676};
    public static final int[] q3 = new int[]{2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485};
    public static final int[] r3 = new int[]{16843296, 16843916, 2130969111, 2130969859, 2130969860, 2130969861, 2130969862};
    public static final int[] z3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130969031, 2130969121, 2130969283, 2130969285, 2130969286, 2130969287, 2130969290, 2130969291, 2130969771, 2130969810, 2130969818, 2130969914, 2130969915, 2130970128};
    public static final int[] U3 = new int[]{16842766, 2130968817, 2130969806, 2130969866};
    public static final int[] Z3 = new int[]{16843277, 2130968676, 2130969059, 2130969060, 2130969061, 2130969062, 2130969612, 2130969750, 2130970232, 2130970233, 2130970234};
    public static final int[] j4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969327, 2130969339, 2130969340, 2130969347, 2130969348, 2130969353};
    public static final int[] u4 = new int[]{16843237, 2130968790, 2130968819, 2130968821, 2130968822, 2130968823, 2130968824, 2130969771, 2130969810, 2130969818, 2130969904, 2130969914, 2130969915};
    public static final int[] v4 = new int[]{16843015, 2130968745, 2130968747, 2130968749, 2130968750, 2130968755, 2130968808, 2130968826, 2130969146, 2130969153, 2130970181};
    public static final int[] G4 = new int[]{2130969905, 2130969906};
    public static final int[] H4 = new int[]{2130969088, 2130969090, 2130969091, 2130969093, 2130969367};
    /**
     * 2130970181 is position 1 here, position 0 in s6, and the last position, 10, among v4's
     * eleven entries.
     */
    public static final int[] I4 = new int[]{2130968755, 2130970181};
    /**
     * The same two ids sit at positions 21 and 22 in t0 and at 3 and 4 in s0, and they also appear
     * in X0, P2, z3, u4, p5, q5, S5, T5, b6 and m7. In this two-entry array they are read at 0 and
     * 1.
     */
    public static final int[] L4 = new int[]{2130969810, 2130969818};
    public static final int[] O4 = new int[]{2130970085, 2130970086, 2130970087, 2130970088, 2130970149, 2130970150, 2130970151};
    public static final int[] P4 = new int[]{16843958, 16844159, 2130969450};
    /**
     * Differs from P4 only in its first id, so the shared ids 16844159 and 2130969450 sit at 1 and
     * 2 in both arrays. The same two positions read them from either one.
     */
    public static final int[] T4 = new int[]{16842804, 16844159, 2130969450};
    public static final int[] X4 = new int[]{2130968676, 2130968864, 2130969359};
    public static final int[] Y4 = new int[]{2130969470, 2130969472, 2130969605, 2130969923, 2130970114};
    public static final int[] e5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] f5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968617, 2130968635, 2130969006, 2130969290, 2130969291, 2130969630, 2130969826, 2130970136};
    public static final int[] g5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969700, 2130969916};
    public static final int[] h5 = new int[]{2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555};
    public static final int[] i5 = new int[]{2130968638, 2130968641, 2130969098, 2130969595, 2130969597, 2130969662, 2130969742, 2130969743, 2130969744, 2130970160};
    public static final int[] j5 = new int[]{2130969634, 2130969637};
    public static final int[] k5 = new int[]{2130968645, 2130969045, 2130969373, 2130969556, 2130969596, 2130969836};
    public static final int[] l5 = new int[]{2130969063, 2130969374};
    public static final int[] m5 = new int[]{2130970008, 2130970009, 2130970010};
    public static final int[] n5 = new int[]{16843093, 16843097, 16843173, 2130969476, 2130969810};
    public static final int[] o5 = new int[]{2130968620, 2130968676, 2130969121, 2130969323, 2130969325, 2130969331, 2130969332, 2130969336, 2130969337, 2130969338, 2130969350, 2130969351, 2130969352, 2130969353, 2130969364, 2130969538};
    public static final int[] p5 = new int[]{2130969250, 2130969334, 2130969540, 2130969645, 2130969650, 2130969652, 2130969810, 2130969818};
    public static final int[] q5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968722, 2130969090, 2130969091, 2130969109, 2130969121, 2130969250, 2130969325, 2130969328, 2130969330, 2130969331, 2130969332, 2130969333, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969349, 2130969351, 2130969353, 2130969354, 2130969538, 2130969810, 2130969818, 2130969917, 2130969918, 2130969919, 2130969920, 2130970139};
    public static final int[] r5 = new int[]{2130968861, 2130970001};
    public static final int[] s5 = new int[]{2130968653, 2130969095, 2130969096, 2130969097, 2130969449, 2130969527, 2130969535, 2130969601, 2130969610, 2130969639, 2130969773, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130970140, 2130970141, 2130970142};
    public static final int[] t5 = new int[]{16843126, 16843465, 2130969642};
    public static final int[] u5 = new int[]{2130969901};
    public static final int[] v5 = new int[]{16842972, 16843551, 2130969416, 2130969596, 2130970199};
    /**
     * Single id 2130969508, which U1 holds at position 1 between two other ids.
     */
    public static final int[] w5 = new int[]{2130969508};
    public static final int[] y5 = new int[]{2130969547, 2130970187};
    public static final int[] z5 = new int[]{2130969644, 2130969651};
    public static final int[] A5 = new int[]{16842948, 16842987, 16842993, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969375, 2130969769, 2130969872, 2130969886};
    public static final int[] C5 = new int[]{2130969316};
    public static final int[] D5 = new int[]{2130968708};
    public static final int[] F5 = new int[]{16842804, 16843087, 16843088, 2130968676, 2130969066, 2130969068, 2130969121, 2130969238, 2130969259, 2130969605, 2130969914, 2130969915, 2130970111};
    public static final int[] G5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639, 2130968640, 2130968657, 2130968666, 2130968676, 2130968866, 2130968989, 2130969067, 2130969247, 2130969250, 2130969259, 2130969292, 2130969372, 2130969745, 2130969746, 2130969793, 2130969794, 2130969795, 2130969921, 2130969932, 2130970180, 2130970201};
    public static final int[] H5 = new int[]{2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036};
    public static final int[] S5 = new int[]{2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969810, 2130969818, 2130969914, 2130969915};
    public static final int[] T5 = new int[]{16843039, 16843040, 16843840, 2130968676, 2130968703, 2130969025, 2130969810, 2130969818};
    /**
     * 30 entries, positions 0 to 29. Its last id, 2130970154, is at 29 here but is also the last
     * entry of the three-id n3, at position 2.
     */
    public static final int[] Z5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969248, 2130969249, 2130969362, 2130969363, 2130969548, 2130970082, 2130970083, 2130970084, 2130970089, 2130970090, 2130970091, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970103, 2130970104, 2130970105, 2130970145, 2130970146, 2130970147, 2130970152, 2130970153, 2130970154};
    public static final int[] a6 = new int[]{2130969869, 2130969870, 2130969871};
    public static final int[] b6 = new int[]{16843039, 2130968616, 2130968642, 2130968673, 2130968676, 2130968677, 2130969121, 2130969528, 2130969810, 2130969818};
    public static final int[] m6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969684};
    public static final int[] n6 = new int[]{16842960, 2130968996};
    public static final int[] o6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] p6 = new int[]{16843161};
    public static final int[] q6 = new int[]{2130969069};
    public static final int[] r6 = new int[]{16843044, 16843045, 16843074, 2130969839, 2130969876, 2130969940, 2130969941, 2130969945, 2130970092, 2130970093, 2130970094, 2130970144, 2130970156, 2130970157};
    public static final int[] s6 = new int[]{2130970181};
    public static final int[] t6 = new int[]{16842754, 16842994, 16843087};
    /**
     * 27 entries whose ids climb by one from 2130969948 to 2130969969, positions 0 to 21. After
     * that, 2130969970 and 2130969973 are skipped, so 2130969971 lands at 22 and 2130969976 at 26
     * rather than at the offsets a gap-free run would give.
     */
    public static final int[] u6 = new int[]{2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969971, 2130969972, 2130969974, 2130969975, 2130969976};
    /**
     * 16 entries. Its last four ids, at positions 12 to 15, are the same ones D keeps at 16, 17,
     * 20 and 21, because D has two other ids between the pairs.
     */
    public static final int[] W6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969226, 2130969235, 2130970012, 2130970067};
    public static final int[] k7 = new int[]{2130970062};
    /**
     * Holds 74 ids, positions 0 to 73, which puts it among the longest lists here alongside E, C2,
     * D2, F2 and k3. It is one of the few arrays that can take the largest index values below.
     */
    public static final int[] m7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969046, 2130969047, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969154, 2130969155, 2130969158, 2130969253, 2130969254, 2130969255, 2130969256, 2130969271, 2130969272, 2130969273, 2130969274, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969672, 2130969673, 2130969674, 2130969697, 2130969698, 2130969699, 2130969810, 2130969818, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969929, 2130969930, 2130969931};
    public static final int[] H8 = new int[]{16842804, 2130969140, 2130969141};
    public static final int[] L8 = new int[]{16842927, 16843072, 2130968746, 2130968874, 2130968875, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969469, 2130969471, 2130969529, 2130969538, 2130969603, 2130969604, 2130969684, 2130969922, 2130969924, 2130969925, 2130970113, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970124, 2130970125};
    public static final int[] M8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676, 2130969833};
    public static final int[] N8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970158};
    public static final int[] O8 = new int[]{16842960, 2130968663, 2130968992, 2130968993, 2130969115, 2130969374, 2130969593, 2130969662, 2130969891, 2130970159, 2130970161};
    public static final int[] P8 = new int[]{2130968996, 2130969759, 2130969760, 2130969761, 2130969762};
    public static final int[] Q8 = new int[]{16842752, 16842970, 2130969646, 2130969649, 2130970080};
    public static final int[] R8 = new int[]{16842964, 2130968676, 2130968677};
    /**
     * Its single id, 16842948, opens C2, D2, F2, k3 and A5 at position 0, but it is at position 1
     * in l3.
     */
    public static final int[] S8 = new int[]{16842948};
    /**
     * Three ids. 16842994 is at position 1 here and in t6 but at 0 in g, so no single index reads
     * it from all three.
     */
    public static final int[] T8 = new int[]{16842960, 16842994, 16842995};
    /**
     * Every field from here on is an int position, and the fields are sorted by name rather than
     * grouped by array, so neighbours such as A0 and A1 (6 and 29) need not refer to the same
     * array. Each is a static final int set from a literal, so javac copies its value into every
     * class that reads it. Changing a value here without recompiling those classes leaves them
     * using the old one.
     */
    public static final int A0 = 6;
    public static final int A1 = 29;
    public static final int A3 = 0;
    public static final int A4 = 4;
    public static final int A6 = 5;
    public static final int A7 = 13;
    /**
     * 67 is in bounds only for an array with at least 68 entries, and only the longest lists here,
     * such as E, C2, D2, F2, k3 and m7, are that long.
     */
    public static final int A8 = 67;
    public static final int B0 = 7;
    public static final int B1 = 30;
    public static final int B3 = 1;
    public static final int B4 = 6;
    /**
     * Many constants equal 0, among them B5, E5, G, I5 and I8, and 0 always means the first entry
     * of whichever array is used. Equal values do not mean the same id: position 0 reads
     * 2130968667 in a but 16842804 in D.
     */
    public static final int B5 = 0;
    public static final int B6 = 6;
    public static final int B7 = 14;
    public static final int B8 = 68;
    public static final int C0 = 8;
    public static final int C1 = 31;
    public static final int C3 = 2;
    public static final int C4 = 7;
    public static final int C6 = 7;
    public static final int C7 = 15;
    public static final int C8 = 69;
    public static final int D0 = 9;
    public static final int D1 = 32;
    public static final int D3 = 3;
    public static final int D4 = 8;
    public static final int D6 = 8;
    public static final int D7 = 16;
    public static final int D8 = 70;
    public static final int E0 = 10;
    public static final int E1 = 33;
    public static final int E3 = 4;
    public static final int E4 = 9;
    public static final int E5 = 0;
    public static final int E6 = 9;
    public static final int E7 = 17;
    public static final int E8 = 71;
    public static final int F0 = 11;
    public static final int F1 = 34;
    public static final int F3 = 5;
    public static final int F4 = 10;
    public static final int F6 = 10;
    public static final int F7 = 18;
    public static final int F8 = 72;
    /**
     * The single-letter names G through Z take 0 to 19 in order. Their values alone do not tie
     * them to any particular array.
     */
    public static final int G = 0;
    public static final int G0 = 12;
    public static final int G1 = 35;
    public static final int G3 = 6;
    public static final int G6 = 11;
    public static final int G7 = 19;
    /**
     * 73 is the largest value among these constants, so it needs an array of at least 74 ids. m7
     * is exactly that long, making 73 its last valid position.
     */
    public static final int G8 = 73;
    public static final int H = 1;
    public static final int H0 = 13;
    public static final int H1 = 36;
    public static final int H3 = 7;
    public static final int H6 = 12;
    public static final int H7 = 20;
    public static final int I = 2;
    public static final int I0 = 14;
    public static final int I1 = 37;
    public static final int I3 = 8;
    public static final int I5 = 0;
    public static final int I6 = 13;
    public static final int I7 = 21;
    public static final int I8 = 0;
    public static final int J = 3;
    public static final int J0 = 15;
    /**
     * I1 is 37 and J1 is 39, so consecutive names do not promise consecutive positions. A new
     * constant's value cannot be worked out from its neighbour's.
     */
    public static final int J1 = 39;
    public static final int J3 = 9;
    public static final int J4 = 0;
    public static final int J5 = 1;
    public static final int J6 = 14;
    public static final int J7 = 22;
    public static final int J8 = 1;
    public static final int K = 4;
    public static final int K0 = 16;
    public static final int K1 = 40;
    public static final int K3 = 10;
    public static final int K4 = 1;
    public static final int K5 = 2;
    public static final int K6 = 15;
    public static final int K7 = 23;
    public static final int K8 = 2;
    public static final int L = 5;
    public static final int L0 = 17;
    public static final int L1 = 41;
    public static final int L3 = 11;
    public static final int L5 = 3;
    public static final int L6 = 16;
    public static final int L7 = 24;
    public static final int M = 6;
    public static final int M0 = 18;
    public static final int M3 = 12;
    public static final int M4 = 0;
    public static final int M5 = 4;
    public static final int M6 = 17;
    public static final int M7 = 25;
    public static final int N = 7;
    public static final int N0 = 19;
    public static final int N2 = 0;
    public static final int N3 = 13;
    public static final int N4 = 1;
    public static final int N5 = 5;
    public static final int N6 = 18;
    public static final int N7 = 26;
    public static final int O = 8;
    public static final int O0 = 20;
    public static final int O1 = 0;
    public static final int O2 = 1;
    public static final int O3 = 14;
    public static final int O5 = 6;
    public static final int O6 = 19;
    public static final int O7 = 27;
    public static final int P = 9;
    public static final int P0 = 21;
    public static final int P1 = 1;
    public static final int P3 = 15;
    public static final int P5 = 7;
    public static final int P6 = 20;
    public static final int P7 = 28;
    public static final int Q = 10;
    public static final int Q0 = 23;
    public static final int Q1 = 2;
    public static final int Q3 = 16;
    public static final int Q4 = 0;
    public static final int Q5 = 8;
    public static final int Q6 = 21;
    public static final int Q7 = 29;
    public static final int R = 11;
    public static final int R2 = 0;
    public static final int R3 = 19;
    public static final int R4 = 1;
    public static final int R5 = 9;
    public static final int R6 = 22;
    public static final int R7 = 30;
    public static final int S = 12;
    public static final int S1 = 0;
    public static final int S3 = 20;
    public static final int S4 = 2;
    public static final int S6 = 23;
    public static final int S7 = 31;
    public static final int T = 13;
    public static final int T1 = 1;
    public static final int T3 = 21;
    public static final int T6 = 24;
    public static final int T7 = 32;
    public static final int U = 14;
    public static final int U4 = 0;
    public static final int U5 = 2;
    public static final int U6 = 25;
    public static final int U7 = 33;
    public static final int V = 15;
    public static final int V0 = 0;
    public static final int V1 = 0;
    public static final int V3 = 0;
    public static final int V4 = 1;
    public static final int V5 = 3;
    public static final int V6 = 26;
    public static final int V7 = 34;
    public static final int W = 16;
    public static final int W1 = 1;
    public static final int W2 = 0;
    public static final int W3 = 1;
    public static final int W4 = 2;
    public static final int W5 = 4;
    public static final int W7 = 35;
    public static final int X = 17;
    public static final int X1 = 2;
    public static final int X2 = 1;
    public static final int X3 = 2;
    public static final int X5 = 5;
    public static final int X6 = 0;
    public static final int X7 = 36;
    public static final int Y = 18;
    public static final int Y0 = 0;
    public static final int Y2 = 2;
    public static final int Y3 = 3;
    public static final int Y5 = 6;
    public static final int Y6 = 1;
    public static final int Y7 = 37;
    public static final int Z = 19;
    public static final int Z0 = 1;
    public static final int Z1 = 0;
    public static final int Z4 = 0;
    public static final int Z6 = 2;
    public static final int Z7 = 38;
    public static final int a0 = 20;
    public static final int a1 = 3;
    public static final int a2 = 1;
    public static final int a4 = 1;
    public static final int a5 = 1;
    public static final int a7 = 3;
    public static final int a8 = 39;
    public static final int b0 = 21;
    public static final int b1 = 4;
    public static final int b2 = 2;
    public static final int b4 = 2;
    public static final int b5 = 2;
    public static final int b7 = 4;
    public static final int b8 = 40;
    public static final int c0 = 22;
    public static final int c1 = 5;
    public static final int c2 = 3;
    public static final int c4 = 3;
    public static final int c5 = 3;
    public static final int c6 = 0;
    public static final int c7 = 5;
    public static final int c8 = 41;
    public static final int d0 = 23;
    public static final int d1 = 6;
    public static final int d2 = 4;
    public static final int d4 = 4;
    public static final int d5 = 4;
    public static final int d6 = 1;
    public static final int d7 = 6;
    public static final int d8 = 42;
    public static final int e0 = 24;
    public static final int e1 = 7;
    public static final int e2 = 5;
    public static final int e4 = 5;
    public static final int e6 = 2;
    public static final int e7 = 7;
    public static final int e8 = 43;
    public static final int f0 = 25;
    public static final int f1 = 8;
    public static final int f2 = 6;
    public static final int f4 = 7;
    public static final int f6 = 3;
    public static final int f7 = 8;
    public static final int f8 = 44;
    public static final int g0 = 26;
    public static final int g1 = 9;
    public static final int g2 = 7;
    public static final int g4 = 8;
    public static final int g6 = 4;
    public static final int g7 = 9;
    public static final int g8 = 45;
    public static final int h1 = 10;
    public static final int h2 = 8;
    public static final int h4 = 9;
    public static final int h6 = 5;
    public static final int h7 = 10;
    public static final int h8 = 46;
    public static final int i0 = 1;
    public static final int i1 = 11;
    public static final int i2 = 9;
    public static final int i4 = 10;
    public static final int i6 = 6;
    public static final int i7 = 12;
    public static final int i8 = 47;
    public static final int j0 = 2;
    public static final int j1 = 12;
    public static final int j2 = 10;
    public static final int j6 = 7;
    public static final int j7 = 14;
    public static final int j8 = 48;
    public static final int k0 = 3;
    public static final int k1 = 13;
    public static final int k2 = 11;
    public static final int k4 = 0;
    public static final int k6 = 8;
    public static final int k8 = 49;
    public static final int l = 0;
    public static final int l0 = 4;
    public static final int l1 = 14;
    public static final int l2 = 12;
    public static final int l4 = 1;
    public static final int l6 = 9;
    public static final int l7 = 0;
    public static final int l8 = 50;
    public static final int m = 1;
    public static final int m0 = 5;
    public static final int m1 = 15;
    public static final int m2 = 13;
    public static final int m4 = 2;
    public static final int m8 = 51;
    public static final int n = 2;
    public static final int n0 = 6;
    public static final int n1 = 16;
    public static final int n2 = 14;
    public static final int n4 = 3;
    public static final int n7 = 0;
    public static final int n8 = 52;
    public static final int o = 3;
    public static final int o0 = 7;
    public static final int o1 = 17;
    public static final int o2 = 15;
    public static final int o4 = 4;
    public static final int o7 = 1;
    public static final int o8 = 53;
    public static final int p = 4;
    public static final int p0 = 8;
    public static final int p1 = 18;
    public static final int p2 = 16;
    public static final int p4 = 5;
    public static final int p7 = 2;
    public static final int p8 = 54;
    public static final int q = 5;
    public static final int q0 = 9;
    public static final int q1 = 19;
    public static final int q2 = 17;
    public static final int q4 = 6;
    public static final int q7 = 3;
    public static final int q8 = 55;
    public static final int r = 6;
    public static final int r1 = 20;
    public static final int r2 = 18;
    public static final int r4 = 7;
    public static final int r7 = 4;
    public static final int r8 = 56;
    public static final int s = 7;
    public static final int s1 = 21;
    public static final int s2 = 19;
    public static final int s3 = 0;
    public static final int s4 = 8;
    public static final int s7 = 5;
    public static final int s8 = 57;
    public static final int t = 8;
    public static final int t1 = 22;
    public static final int t2 = 20;
    public static final int t3 = 1;
    public static final int t4 = 9;
    public static final int t7 = 6;
    public static final int t8 = 58;
    public static final int u0 = 0;
    public static final int u1 = 23;
    public static final int u2 = 21;
    public static final int u3 = 2;
    public static final int u7 = 7;
    public static final int u8 = 59;
    public static final int v0 = 1;
    public static final int v1 = 24;
    public static final int v2 = 22;
    public static final int v3 = 3;
    public static final int v6 = 0;
    public static final int v7 = 8;
    public static final int v8 = 60;
    /**
     * w, x and y start again at 0, 1 and 2 after l through t climbed to 8. The names alone cannot
     * tell which array a value belongs to.
     */
    public static final int w = 0;
    public static final int w0 = 2;
    public static final int w1 = 25;
    public static final int w2 = 23;
    public static final int w3 = 4;
    public static final int w4 = 0;
    public static final int w6 = 1;
    public static final int w7 = 9;
    public static final int w8 = 61;
    public static final int x = 1;
    public static final int x0 = 3;
    public static final int x1 = 26;
    public static final int x3 = 5;
    public static final int x4 = 1;
    public static final int x5 = 0;
    public static final int x6 = 2;
    public static final int x7 = 10;
    public static final int x8 = 64;
    public static final int y = 2;
    public static final int y0 = 4;
    public static final int y1 = 27;
    public static final int y2 = 0;
    public static final int y3 = 6;
    public static final int y4 = 2;
    public static final int y6 = 3;
    public static final int y7 = 11;
    public static final int y8 = 65;
    public static final int z0 = 5;
    public static final int z1 = 28;
    public static final int z2 = 1;
    public static final int z4 = 3;
    public static final int z6 = 4;
    public static final int z7 = 12;
    /**
     * Last constant. Its value, 66, falls between y8 = 65 and A8 = 67 even though it sorts last by
     * name, because lowercase names follow all the uppercase ones in this ordering.
     */
    public static final int z8 = 66;
}
