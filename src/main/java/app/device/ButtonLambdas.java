/*
 * Holds twenty-two shared b0.e_2 instances, each built once from a fixed int, one shared content
 * object and false. Eleven wrap ButtonContent.BUTTON_0 to BUTTON_10 and eleven wrap
 * ScreenComposables.SCREEN_0 to SCREEN_10, so each instance of those two classes appears here
 * exactly once. The content objects are static fields of their own classes, so the first use of
 * any field here also initializes those classes.
 */
package app.device;

public abstract class ButtonLambdas {
    public static final b0.e_2 Lambda1 = new b0.e_2(-1163817361, ButtonContent.BUTTON_1, false);
    public static final b0.e_2 Lambda2 = new b0.e_2(-772636950, ButtonContent.BUTTON_6, false);
    public static final b0.e_2 Lambda3 = new b0.e_2(-147368065, ButtonContent.BUTTON_4, false);
    public static final b0.e_2 Lambda4 = new b0.e_2(1767406916, ScreenComposables.SCREEN_7, false);
    public static final b0.e_2 Lambda5 = new b0.e_2(-46385787, ScreenComposables.SCREEN_3, false);
    public static final b0.e_2 Lambda6 = new b0.e_2(-577026371, ButtonContent.BUTTON_5, false);
    public static final b0.e_2 Lambda7 = new b0.e_2(1337748610, ScreenComposables.SCREEN_6, false);
    public static final b0.e_2 Lambda8 = new b0.e_2(-476044093, ScreenComposables.SCREEN_4, false);
    /**
     * Field numbers do not follow content indexes: Lambda9 wraps BUTTON_0 and Lambda15 wraps
     * SCREEN_0, so find a field by the constant it references.
     */
    public static final b0.e_2 Lambda9 = new b0.e_2(-1006684677, ButtonContent.BUTTON_0, false);
    public static final b0.e_2 Lambda10 = new b0.e_2(908090304, ScreenComposables.SCREEN_9, false);
    public static final b0.e_2 Lambda11 = new b0.e_2(-905702399, ScreenComposables.SCREEN_5, false);
    public static final b0.e_2 Lambda12 = new b0.e_2(-1221513830, ButtonContent.BUTTON_2, false);
    public static final b0.e_2 Lambda13 = new b0.e_2(1259660763, ButtonContent.BUTTON_8, false);
    public static final b0.e_2 Lambda14 = new b0.e_2(693261151, ScreenComposables.SCREEN_8, false);
    public static final b0.e_2 Lambda15 = new b0.e_2(-1120531552, ScreenComposables.SCREEN_0, false);
    public static final b0.e_2 Lambda16 = new b0.e_2(-981678314, ButtonContent.BUTTON_7, false);
    public static final b0.e_2 Lambda17 = new b0.e_2(-1374677259, ButtonContent.BUTTON_3, false);
    public static final b0.e_2 Lambda18 = new b0.e_2(-1753196047, ScreenComposables.SCREEN_1, false);
    public static final b0.e_2 Lambda19 = new b0.e_2(-2146194992, ScreenComposables.SCREEN_2, false);
    public static final b0.e_2 Lambda20 = new b0.e_2(917100981, ScreenComposables.SCREEN_10, false);
    public static final b0.e_2 Lambda21 = new b0.e_2(27941168, ButtonContent.BUTTON_9, false);
    public static final b0.e_2 Lambda22 = new b0.e_2(422191143, ButtonContent.BUTTON_10, false);
}
