package quaritec.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import quaritec.item.WindwalkerSWandItem;

/**
 * At the start of every player tick, this sets field_7478 again while any inventory stack holds a
 * wand with time left.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void windwalkerWand$checkFlightOnTick(CallbackInfo info) {
        // Only server-side, and not for creative or spectator players
        class_1657 player = (class_1657) (Object) this;
        if (player.method_37908().field_9236 || player.method_68878() || player.method_7325()) {
            return;
        }

        // Check if player has a windwalker's wand with active flight
        boolean hasActiveWand = false;
        // The loop stops at the first active wand, because one is enough.
        for (class_1799 stack : player.method_31548().method_67533()) {
            if (stack.method_7909() instanceof WindwalkerSWandItem wand) {
                if (wand.method_7886(stack)) { // This checks if flight is active
                    hasActiveWand = true;
                    break;
                }
            }
        }

        // Enable flight if they have an active wand but flight is disabled
        if (hasActiveWand && !player.method_31549().field_7478) {
            player.method_31549().field_7478 = true;
            player.method_7355();
        } else if (!hasActiveWand && player.method_31549().field_7478) {
            // Without one, the flight it gave ends
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }
}
