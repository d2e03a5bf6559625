/*
 * An empty final subclass that takes all its behaviour from BaseLockScreen.
 */
package com.app.square.star.couple.zipper.lock.screen;

public final class ScaleImage extends BaseLockScreen {
}
