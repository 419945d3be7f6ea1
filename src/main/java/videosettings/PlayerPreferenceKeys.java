package videosettings;

import keys.KeyFactory;
import keyvalue.PreferenceKey;

/**
 * These strings are the stored names of player settings. Renaming one leaves values saved under
 * the old name unread.
 */
public abstract class PlayerPreferenceKeys {
   public static final PreferenceKey FAVOR_PERFORMANCE = new PreferenceKey("favor_performance");
   public static final PreferenceKey HARDWARE_BUFFER_TESTING = new PreferenceKey("hardware_buffer_testing");
   public static final PreferenceKey REMEMBER_CONFIGURATION = new PreferenceKey("remember_configuration");
   public static final PreferenceKey ASPECT_RATIO = new PreferenceKey("aspect_ratio");
   public static final PreferenceKey FRAME_RATE = new PreferenceKey("frame_rate");
   public static final PreferenceKey VISUAL_EFFECT = new PreferenceKey("visual_effect");
   public static final PreferenceKey COLOR_SPACE = new PreferenceKey("color_space");
   public static final PreferenceKey VIDEO_RANGE = new PreferenceKey("video_range");
   public static final PreferenceKey FLIP = new PreferenceKey("flip");
   /**
    * The two thresholds and the volume factor are built through KeyFactory.typedKey. Every other
    * key here uses the PreferenceKey constructor directly.
    */
   public static final PreferenceKey EDGE_DETECTION_LOWER_THRESHOLD = KeyFactory.typedKey("edge_detection_lower_threshold");
   public static final PreferenceKey EDGE_DETECTION_UPPER_THRESHOLD = KeyFactory.typedKey("edge_detection_upper_threshold");
   public static final PreferenceKey LUT_URI = new PreferenceKey("lut_uri");
   public static final PreferenceKey STRETCH = new PreferenceKey("stretch");
   public static final PreferenceKey SUPER_RESOLUTION = new PreferenceKey("super_resolution");
   public static final PreferenceKey APP_VOLUME_FACTOR = KeyFactory.typedKey("app_volume_factor");
   public static final PreferenceKey FREEZE_DETECTION = new PreferenceKey("freeze_detection");
   public static final PreferenceKey NIGHT_MODE = new PreferenceKey("night_mode");
   public static final PreferenceKey GRAPHICS_BACKEND = new PreferenceKey("graphics_backend");
   public static final PreferenceKey CONTROL_BUTTONS = new PreferenceKey("control_buttons");
   public static final PreferenceKey HIDE_MICROPHONE_TIP = new PreferenceKey("hide_microphone_tip");
}
