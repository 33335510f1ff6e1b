// Stand-in for com.wintone.smartvision_bankCard.ScanCamera (wintone bank card scanner): the
// scanner is not here, so the screen closes at once with RESULT_CANCELED and no card number.
// Declare it in the manifest as an activity.
package com.wintone.smartvision_bankCard;

import android.app.Activity;
import android.os.Bundle;

public class ScanCamera extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
