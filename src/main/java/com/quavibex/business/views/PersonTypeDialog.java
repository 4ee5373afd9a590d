/*
 * Shows a two-choice dialog whose person and company images report type 1 or 2 to SureListener
 * when tapped. The dialog does not dismiss itself; the listener must do so, and with no listener
 * set a tap does nothing.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavibex.business.R;

/**
 * 选择公司类型
 */
public class PersonTypeDialog extends Dialog {
    public SureListener listener;

    public ImageView person;
    public ImageView company;

    public int type = 1;

    public PersonTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public final void initView(Context context) {
        View inflate = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_person_type, null);
        addContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Looked up on the dialog after addContentView has attached the layout; before that the
        // lookups would find nothing.
        person = findViewById(R.id.person);
        company = findViewById(R.id.company);

        person.setOnClickListener(view -> {
            if (listener != null) listener.onSureClicked(1);
        });
        company.setOnClickListener(view -> {
            if (listener != null) listener.onSureClicked(2);
        });
    }

    public void setListener(SureListener listener) {
        this.listener = listener;
    }

    public interface SureListener {
        void onSureClicked(int type);
    }
}
