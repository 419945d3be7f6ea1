/*
 * Declares two native static methods taking a Class, annotated with JDK-internal markers that hide
 * their stack frames.
 */
package GarteVex.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_20(Class clazz);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_40(Class clazz);


}
