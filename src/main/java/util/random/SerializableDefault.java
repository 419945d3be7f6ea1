/*
 * Serializable RandomHolder with no state, created once as RandomHolder.serializableDefault.
 */
package util.random;

import java.io.Serializable;

public final class SerializableDefault extends RandomHolder implements Serializable {
    public SerializableDefault() {
        super(0);
    }
}
