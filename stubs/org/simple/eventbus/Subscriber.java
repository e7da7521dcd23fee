// Stand-in for AndroidEventBus (org.simple.eventbus, not served by any registry), written from the app's calls.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-argument method of a registered object as receiving the events posted with
 * this tag whose class fits its parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    /**
     * Unlike AndroidEventBus's annotation, this one has no mode element, so every subscriber runs
     * on the main thread.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
