/*
 * Item that trades sixteen wind charges from the holder's inventory for a minute of flight,
 * keeping the remaining time as a tick counter in the stack's own data. The use handler checks the
 * counter, then counts and removes charges, then starts the counter and sets the player's two
 * flight flags. The inventory handler takes the stack and its holder and lowers the counter by one
 * per call, warning at 200 and clearing the flags at zero. The glint override reads the same
 * counter, so any positive value marks the wand as active.
 */
package quaritec.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WindwalkerSWandItem extends class_1792 {
    /**
     * Total removed per activation, summed across as many inventory stacks as needed.
     */
    private static final int WIND_CHARGE_COST = 16;
    /**
     * Also the counter's starting value; the activation message has the text "1 minute" written
     * in, so a change here also needs that message changed.
     */
    private static final int FLIGHT_DURATION_TICKS = 20 * 60; // 1 minute = 1200 ticks
    private static final String FLIGHT_TIME_KEY = "FlightTime";

    public WindwalkerSWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Add glint if flight is active
        return getFlightTime(stack) > 0;
    }

    /**
     * Returns 0 when the stack has no data component or the key is absent, so a fresh wand reads
     * as inactive.
     */
    private int getFlightTime(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            return nbtComponent.method_57461().method_10550(FLIGHT_TIME_KEY).orElse(0);
        }
        return 0;
    }

    /**
     * Replaces the stack's component with a new compound holding only this key.
     */
    private void setFlightTime(class_1799 stack, int time) {
        class_2487 nbt = new class_2487();
        nbt.method_10569(FLIGHT_TIME_KEY, time);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // On the client the use returns at once, so counting, removal and the counter change
        // happen only on the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // Check if already flying
        int remainingTime = getFlightTime(stack);
        if (remainingTime > 0) {
            // Integer division rounds down: 219 ticks shows as 10 seconds.
            int remainingSeconds = remainingTime / 20;
            user.method_7353(
                    class_2561.method_43470("Flight still active for " + remainingSeconds + " seconds!"),
                    true
            );
            return class_1269.field_5812;
        }

        // Check if player has enough wind charges
        int windChargesCount = 0;
        // This first pass only counts, so nothing is removed unless the full cost is present
        // across all stacks together.
        for (class_1799 invStack : user.method_31548().method_67533()) {
            if (invStack.method_31574(class_1802.field_49098)) {
                windChargesCount += invStack.method_7947();
            }
        }

        if (windChargesCount < WIND_CHARGE_COST) {
            user.method_7353(
                    class_2561.method_43470("Need " + WIND_CHARGE_COST + " wind charges to activate! (Have: " + windChargesCount + ")"),
                    true
            );
            return class_1269.field_5814;
        }

        // Consume wind charges
        int toRemove = WIND_CHARGE_COST;
        for (class_1799 invStack : user.method_31548().method_67533()) {
            if (invStack.method_31574(class_1802.field_49098) && toRemove > 0) {
                // Example: stacks of 10 then 12 give up 10 from the first, leaving 6 to remove,
                // then 6 from the second, and the loop stops.
                int removeFromStack = Math.min(invStack.method_7947(), toRemove);
                invStack.method_7934(removeFromStack);
                toRemove -= removeFromStack;
                if (toRemove <= 0) {
                    break;
                }
            }
        }

        // Set flight time and enable flight
        setFlightTime(stack, FLIGHT_DURATION_TICKS);
        user.method_31549().field_7478 = true;
        user.method_31549().field_7479 = true;
        user.method_7355();

        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14572, class_3419.field_15248, 1.0F, 1.2F);

        user.method_7353(
                class_2561.method_43470("Flight activated for 1 minute!"),
                true
        );

        return class_1269.field_5812;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Only player holders are handled; for any other entity the counter is left unchanged.
        if (!(entity instanceof class_1657 player)) {
            return;
        }

        int remainingTime = getFlightTime(stack);

        if (remainingTime > 0) {
            // A full counter of 1200 reaches the 200 warning after 1000 calls and zero after 1200.
            remainingTime--;
            setFlightTime(stack, remainingTime);

            // Warning at 10 seconds remaining
            if (remainingTime == 200) {
                player.method_7353(
                        class_2561.method_43470("Flight ending in 10 seconds!"),
                        true
                );
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14622.comp_349(), class_3419.field_15248, 0.8F, 0.8F);
            }

            // Time's up - disable flight
            if (remainingTime <= 0) {
                // The flags are cleared only when this check is false; when it is true they are
                // kept, while the expiry message and sound still play.
                if (!player.method_68878()) {
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    player.method_7355();
                }

                player.method_7353(
                        class_2561.method_43470("Flight time expired!"),
                        true
                );
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15222, class_3419.field_15248, 0.8F, 1.0F);
            }
        }
    }

    @Override
    public class_1799 method_7854() {
        // A new single stack with no stored counter, so it reads as zero flight time.
        return new class_1799(this);
    }
}
