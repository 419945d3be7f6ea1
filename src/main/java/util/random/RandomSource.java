/*
 * Base for random sources, each of which supplies a java.util.Random through getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomSource extends RandomHolder {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
