/*
 * Abstract base type with no members; ThemeLockScreen extends it.
 */
package com.app.square.star.couple.zipper.lock.screen;

abstract class BaseLockScreen {
}
