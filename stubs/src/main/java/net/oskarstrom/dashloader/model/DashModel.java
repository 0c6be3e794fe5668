// Stand-in for DashLoader 2's DashModel: a cached model that restores a baked one.
package net.oskarstrom.dashloader.model;

import net.minecraft.class_1087;
import net.oskarstrom.dashloader.DashRegistry;

public interface DashModel {

	class_1087 toUndash(DashRegistry registry);

	default int getStage() {
		return 0;
	}

}
