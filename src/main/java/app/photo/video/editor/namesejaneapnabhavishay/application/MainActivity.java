/*
 * Shows the main menu and maps each of its seven buttons to the activity for one topic menu,
 * started as a plain activity with no extras. The screen registers itself as the only click
 * listener in onCreate and dispatches on the clicked view's id in onClick. The OK result it sets
 * first is what the caller sees whenever this screen closes.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.photo.video.editor.namesejaneapnabhavishay.R;

/**
 * Main menu, opened by the splash's Start for a result: one button per topic menu. It answers
 * RESULT_OK, so that the splash loads a house ad when the user comes back.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is set before any button is pressed, so the caller gets RESULT_OK however the menu
        // is left, Back included; MenuTest checks this.
        setResult(RESULT_OK);

        findViewById(R.id.btnName).setOnClickListener(this);
        findViewById(R.id.btnLove).setOnClickListener(this);
        findViewById(R.id.btnLike).setOnClickListener(this);
        findViewById(R.id.btnFace).setOnClickListener(this);
        findViewById(R.id.btnEye).setOnClickListener(this);
        findViewById(R.id.btnDay).setOnClickListener(this);
        findViewById(R.id.btnBirth).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each registered id starts exactly one topic menu and returns; an id not listed falls to
        // default and starts nothing.
        switch (v.getId()) {
            case R.id.btnName:
                startActivity(new Intent(MainActivity.this, MainName.class));
                return;
            case R.id.btnLove:
                startActivity(new Intent(MainActivity.this, MainLove.class));
                return;
            case R.id.btnLike:
                startActivity(new Intent(MainActivity.this, MainLike.class));
                return;
            case R.id.btnFace:
                startActivity(new Intent(MainActivity.this, MainFace.class));
                return;
            case R.id.btnEye:
                startActivity(new Intent(MainActivity.this, MainEye.class));
                return;
            case R.id.btnDay:
                startActivity(new Intent(MainActivity.this, MainDay.class));
                return;
            case R.id.btnBirth:
                startActivity(new Intent(MainActivity.this, MainBirth.class));
                return;
            default:
                return;
        }
    }
}
