/*
 * Holds the shared random source. Default is a ModernRandomSource when PlatformInfo.apiLevel is
 * unknown or at least 34, otherwise a ThreadLocalRandomSource; for example, level 33 gets the
 * latter.
 */
package util.random;

import modernrandom.ModernRandomSource;

import platform.PlatformInfo;

public abstract class RandomHolder {
    public static final SerializableDefault serializableDefault = new SerializableDefault();
    public static final RandomSource Default;

    static {
        Integer apiLevel = PlatformInfo.apiLevel;
        Default = (apiLevel == null || apiLevel.intValue() >= 34) ? new ModernRandomSource() : new ThreadLocalRandomSource();
    }

    public RandomHolder() {}

    public RandomHolder(int i) {}
}
