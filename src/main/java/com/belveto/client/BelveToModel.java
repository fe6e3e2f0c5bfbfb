/*
 * Model for BelveToEntity built on HumanoidModel: createBodyLayer gives the layer definition, and
 * the constructor takes its baked root, which must hold every humanoid part the parent looks up.
 */
package com.belveto.client;

import com.belveto.entity.BelveToEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class BelveToModel extends HumanoidModel<BelveToEntity> {

    public BelveToModel(ModelPart root) {
        super(root);
    }

    /**
     * The plain humanoid mesh on a 64x64 texture, like the zombie's.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64);
    }
}
