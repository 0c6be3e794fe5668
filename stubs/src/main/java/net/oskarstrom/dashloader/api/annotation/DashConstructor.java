// Stand-in for DashLoader 2's DashConstructor: how the cache builds a dash object.
package net.oskarstrom.dashloader.api.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.oskarstrom.dashloader.api.enums.ConstructorMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface DashConstructor {

	ConstructorMode value();

}
