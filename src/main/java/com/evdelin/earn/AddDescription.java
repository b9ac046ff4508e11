/*
 * Lets the user edit the text description of the current entry, with today's date and a live
 * character count beside the field. The field starts with the description held in SessionState.
 * The counter follows every edit. The done button writes the text back to SessionState and
 * finishes, so the activity that opened this one reads the new value when it resumes.
 */
package com.evdelin.earn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import java.text.SimpleDateFormat;
import java.util.Date;

// 记录事件
public class AddDescription extends AppCompatActivity {

    private EditText input;
    private TextView countView;
    private TextView dateView;
    private CircleButton doneButton;
    /**
     * The pattern gives a four-digit year, two-digit month and two-digit day joined by dots,
     * formatted with the device's default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_activity_add_descrpition);

        // 注册控件
        input = (EditText) findViewById(R.id.page3_edit);
        countView = (TextView) findViewById(R.id.page3_count);
        dateView = (TextView) findViewById(R.id.page3_date);
        doneButton = (CircleButton) findViewById(R.id.page3_done);

        // The date is taken once, when the activity is created, and is not updated while it stays
        // open.
        dateView.setText(dateFormat.format(new Date()));
        // 开始输入
        input.setFocusable(true);
        // Prefills from the same SessionState description that the done button writes back to. Leaving
        // without pressing done keeps the old value.
        input.setText(SessionState.getDescription());//当前事件
        input.setSelection(input.getText().length());// 游标在最后
        // The count is the length of the text now in the field, and "/30" is only text shown
        // beside it.
        countView.setText(String.valueOf(input.getText().length()) + "/30");//数字计数

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full new text arrives in s, so this shows the length of the whole field, not
                // of the change; typing a fifth character shows "5/30".
                countView.setText(String.valueOf(s.length()) + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 点击确认, 回到之前未完成的活动
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is stored before finish so the previous screen can read it when it
                // resumes.
                SessionState.setDescription(input.getText().toString());
                finish();
            }
        });

    }
}
