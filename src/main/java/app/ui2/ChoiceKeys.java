/*
 * Nine shared static b0.e_2 instances, each built from its own integer constant, one field of
 * ContentBodies or ContentBlocks, and false.
 */
package app.ui2;

public abstract class ChoiceKeys {
    public static final b0.e_2 firstKey = new b0.e_2(-271338567, ContentBodies.choiceFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(554312678, ContentBodies.choiceSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(783487439, ContentBodies.choiceThird, false);
    public static final b0.e_2 fourthKey = new b0.e_2(-927185042, ContentBodies.choiceFourth, false);
    public static final b0.e_2 fifthKey = new b0.e_2(1657109773, ContentBodies.choiceFifth, false);
    public static final b0.e_2 sixthKey = new b0.e_2(-53562708, ContentBodies.choiceSixth, false);
    public static final b0.e_2 seventhKey = new b0.e_2(-1764235189, ContentBodies.choiceSeventh, false);
    /**
     * The eighth and ninth keys take their fields from ContentBlocks, while the first seven take
     * theirs from ContentBodies.
     */
    public static final b0.e_2 eighthKey = new b0.e_2(-1446117310, ContentBlocks.choiceEighth, false);
    public static final b0.e_2 ninthKey = new b0.e_2(-236175189, ContentBlocks.choiceNinth, false);
}
