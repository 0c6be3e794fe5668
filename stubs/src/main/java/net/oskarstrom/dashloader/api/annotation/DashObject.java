// Stand-in for DashLoader 2's DashObject: names the class a dash object restores.
package net.oskarstrom.dashloader.api.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DashObject {

	Class<?> value();

}
