/*
 * Checks that the SDK builders copy each value they are given into the matching field of
 * TapAdConfig, AdRequest, UserAction and CustomUser, and that CustomUser and TapAdLocation print
 * their values in a fixed order. Values are distinct per field, so a value landing in the wrong
 * field fails an assertEquals.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildersTest {

    @Test
    public void configAndRequestCarryWhatWasSet() {
        // An empty anonymous subclass is enough, since only its identity is checked with
        // assertSame.
        TapAdCustomController controller = new TapAdCustomController() {
        };
        TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("key").withMediaName("name")
                .withMediaVersion("1").withGameChannel("channel").withTapClientId("client").enableDebug(true)
                .withCustomController(controller).build();
        assertEquals(1000L, config.mMediaId);
        assertEquals("key", config.mMediaKey);
        assertEquals("name", config.mMediaName);
        assertEquals("1", config.mMediaVersion);
        assertEquals("channel", config.gameChannel);
        assertEquals("client", config.mTapClientId);
        assertTrue(config.mIsDebug);
        assertSame(controller, config.mCustomController);

        AdRequest request = new AdRequest.Builder().withSpaceId(7).withUserId("u").withRewordName("gold")
                .withRewordAmount(3).withExtra1("e").build();
        assertEquals(7, request.spaceId);
        assertEquals("u", request.userId);
        assertEquals("gold", request.rewardName);
        assertEquals(3, request.rewardAmount);
        assertEquals("e", request.extra1);

        UserAction action = new UserAction.Builder().withActionTime(99L).withActionType(2).withAmount(5)
                .withWinStatus(1).build();
        assertEquals(99L, action.actionTime);
        assertEquals(2, action.actionType);
        assertEquals(5, action.amount);
        assertEquals(1, action.winStatus);
    }

    @Test
    public void userAndLocationShowTheirValuesInOrder() {
        // Each field gets its own value from 31 to 38, so the order check below can tell every
        // field apart in the string.
        CustomUser user = new CustomUser.Builder().withRealAge(31).withRealSex(32).withAvatarSex(33).withAvatarLevel(34)
                .withNewUserStatus(35).withPayedUserStatus(36).withBeginMissionFinished(37).withAvatarPayedToolCnt(38)
                .build();
        assertEquals(31, user.realAge);
        assertEquals(38, user.avatarPayedToolCnt);
        assertInOrder(user.toString(), "31", "32", "33", "34", "35", "36", "37", "38");

        TapAdLocation location = new TapAdLocation(30.5, 120.25, 8.0);
        // Expects the second constructor argument, 120.25, to print before the first, 30.5,
        // followed by the third, 8.0.
        assertInOrder(location.toString(), "120.25", "30.5", "8.0");
    }

    /**
     * Each search starts just past the previous match, so order is enforced while other text may
     * lie between values; a value that appears inside an earlier, longer one can still match
     * there.
     */
    private static void assertInOrder(String text, String... values) {
        int from = 0;
        for (String value : values) {
            int at = text.indexOf(value, from);
            assertTrue(value + " in " + text, at >= 0);
            // For example, if "31" is found at index 10, the search for "32" begins at 12.
            from = at + value.length();
        }
    }
}
