package com.evdelin.earn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

// Adds an entry: pick a type, enter the amount and a description, save it as an expense or an income
public class AddItemActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText moneyText;
    private TextView chosenTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_activity_add_item);
        moneyText = (EditText) findViewById(R.id.input_money_text);
        chosenTitle = (TextView) findViewById(R.id.chosen_title);
        findViewById(R.id.add_description).setOnClickListener(this);
        findViewById(R.id.add_cost_button).setOnClickListener(this);
        findViewById(R.id.add_earn_button).setOnClickListener(this);
        // A new entry starts with an empty description
        SessionState.setDescription("");
        // EarnFragment looks up the chosen header in this activity, so it is added after the layout
        getSupportFragmentManager().beginTransaction().add(R.id.item_fragment, new EarnFragment()).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_description) {
            startActivity(new Intent(this, AddDescription.class));
        } else {
            save(v.getId() == R.id.add_cost_button ? -1 : 1);
        }
    }

    // Saves the entry and updates the totals
    private void save(int type) {
        double money;
        try {
            money = Double.parseDouble(moneyText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.AddItemActivity_toast_text, Toast.LENGTH_SHORT).show();
            return;
        }
        IOItem item = new IOItem((String) chosenTitle.getTag(), chosenTitle.getText().toString());
        item.setMoney(money);
        item.setType(type);
        item.setDescription(SessionState.getDescription());
        item.setDate(new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        item.save();
        Sum.record(item, 1);
        finish();
    }
}
