package util.random;

import jvmsupport.Checks;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomThreadLocal threadLocalRandom = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object random = this.threadLocalRandom.get();
        // The cast below assumes a non-null value; this fails first with the label "get(...)".
        Checks.checkValueNotNull(random, "get(...)");
        return (Random) random;
    }
}
