package com.calmeto.smartvalue.mine;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The old account security page. ReplaceEmailNumActivity only looks for it in the activity stack
 * (to return to it after a change); nothing here starts it.
 */
public class AccountSecurityActivity extends AppCompatActivity {
}
