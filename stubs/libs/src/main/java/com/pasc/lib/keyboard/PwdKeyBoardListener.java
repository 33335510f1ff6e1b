// Stand-in for com.pasc.lib.keyboard.PwdKeyBoardListener (PASC keyboard): what a PwdKeyboardView
// reports while a password is typed.
package com.pasc.lib.keyboard;

public interface PwdKeyBoardListener {
    /** All digits are in. isVisible: whether the digits were shown (never, with this keyboard). */
    void onPasswordInputFinish(String password, boolean isVisible);

    /** A digit was added; currentLength digits of totalLength are in now. */
    void addPassWord(int currentLength, int totalLength);

    /** The last digit was removed. */
    void removePassWord(int currentLength, int totalLength);

    /** All digits were removed. */
    void clearPassWord(int currentLength, int totalLength);
}
