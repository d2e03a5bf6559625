/*
 * Final subclass of BaseLockScreen that declares no members of its own.
 */
package com.app.square.star.couple.zipper.lock.screen;

public final class ThemeLockScreen extends BaseLockScreen {
}
