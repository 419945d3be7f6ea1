/*
 * Four shared b0.e_2 instances. The first and fourth take their fields from ContentBodies, and the
 * second and third from ContentBlocks.
 */
package app.ui2;

public abstract class PrefKeys {
    public static final b0.e_2 firstKey = new b0.e_2(1646088627, ContentBodies.prefFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-154179279, ContentBlocks.prefSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(1532053630, ContentBlocks.prefThird, false);
    public static final b0.e_2 fourthKey = new b0.e_2(757930519, ContentBodies.prefFourth, false);
}
