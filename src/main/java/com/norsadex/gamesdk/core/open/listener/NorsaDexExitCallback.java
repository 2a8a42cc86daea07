/*
 * Tells the game whether the player confirmed or cancelled exiting.
 */
package com.norsadex.gamesdk.core.open.listener;

public interface NorsaDexExitCallback {

    void onExitConfirm();

    void onExitCancel();
}
