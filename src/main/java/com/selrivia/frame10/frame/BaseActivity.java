package com.selrivia.frame10.frame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens without a model: they set their own layout; this keeps the screen list and
 * gives the toast, log and text helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public String getContent(TextView editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().forget(this);
        super.onDestroy();
    }
}
