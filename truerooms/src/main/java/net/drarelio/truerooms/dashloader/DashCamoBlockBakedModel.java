/*
 * Lets DashLoader cache CamoBlockBakedModel without storing any fields; each load builds a fresh
 * model.
 */
package net.drarelio.truerooms.dashloader;

import net.drarelio.truerooms.render.CamoBlockBakedModel;
import net.oskarstrom.dashloader.DashRegistry;
import net.oskarstrom.dashloader.api.annotation.DashConstructor;
import net.oskarstrom.dashloader.api.annotation.DashObject;
import net.oskarstrom.dashloader.api.enums.ConstructorMode;
import net.oskarstrom.dashloader.model.DashModel;

@DashObject(CamoBlockBakedModel.class)
public class DashCamoBlockBakedModel implements DashModel {

	@DashConstructor(ConstructorMode.EMPTY)
	public DashCamoBlockBakedModel() {

	}

	@Override
	public CamoBlockBakedModel toUndash(DashRegistry registry) {
		// Nothing was serialized, so the registry goes unused and a new no-argument model is
		// returned on every call.
		return new CamoBlockBakedModel();
	}

	public int getStage() {
		return 0;
	}

}
