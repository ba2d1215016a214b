/* Stand-in for AndroidEventBus (org.simple:androideventbus 1.0.5, not served by any registry): only the members the app uses. */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lacks AndroidEventBus's thread mode attribute.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
    String tag() default "";
}
