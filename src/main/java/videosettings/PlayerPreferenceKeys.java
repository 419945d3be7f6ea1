/*
 * Declares the preference keys for player settings as static constants, each created once when the
 * class loads. The abstract class has no instance members. The string given to each key is the
 * name its value is stored under, so renaming one would leave a value already saved under the old
 * name unread.
 */
package videosettings;

import androidx.datastore.preferences.core.Preferences;
import keys.KeyFactory;

public abstract class PlayerPreferenceKeys {
   /**
    * Keys built straight from the constructor are raw, so the type of value each one holds is set
    * by the code that reads and writes it.
    */
   public static final Preferences.Key FAVOR_PERFORMANCE = new Preferences.Key("favor_performance");
   public static final Preferences.Key HARDWARE_BUFFER_TESTING = new Preferences.Key("hardware_buffer_testing");
   public static final Preferences.Key REMEMBER_CONFIGURATION = new Preferences.Key("remember_configuration");
   public static final Preferences.Key ASPECT_RATIO = new Preferences.Key("aspect_ratio");
   public static final Preferences.Key FRAME_RATE = new Preferences.Key("frame_rate");
   public static final Preferences.Key VISUAL_EFFECT = new Preferences.Key("visual_effect");
   public static final Preferences.Key COLOR_SPACE = new Preferences.Key("color_space");
   public static final Preferences.Key VIDEO_RANGE = new Preferences.Key("video_range");
   public static final Preferences.Key FLIP = new Preferences.Key("flip");
   /**
    * The two thresholds and the volume factor are built through KeyFactory.typedKey. Every other
    * key here uses the Preferences.Key constructor directly.
    */
   public static final Preferences.Key EDGE_DETECTION_LOWER_THRESHOLD = KeyFactory.typedKey("edge_detection_lower_threshold");
   /**
    * Must keep a name distinct from the lower threshold; two keys with the same name would address
    * one stored value.
    */
   public static final Preferences.Key EDGE_DETECTION_UPPER_THRESHOLD = KeyFactory.typedKey("edge_detection_upper_threshold");
   public static final Preferences.Key LUT_URI = new Preferences.Key("lut_uri");
   public static final Preferences.Key STRETCH = new Preferences.Key("stretch");
   public static final Preferences.Key SUPER_RESOLUTION = new Preferences.Key("super_resolution");
   public static final Preferences.Key APP_VOLUME_FACTOR = KeyFactory.typedKey("app_volume_factor");
   public static final Preferences.Key FREEZE_DETECTION = new Preferences.Key("freeze_detection");
   public static final Preferences.Key NIGHT_MODE = new Preferences.Key("night_mode");
   public static final Preferences.Key GRAPHICS_BACKEND = new Preferences.Key("graphics_backend");
   public static final Preferences.Key CONTROL_BUTTONS = new Preferences.Key("control_buttons");
   /**
    * Like every key here, it is final and shared by all users of the class.
    */
   public static final Preferences.Key HIDE_MICROPHONE_TIP = new Preferences.Key("hide_microphone_tip");
}
