/*
 * Puts the add-consumer screen's views into fields of an AddConsumerActivity, extending the base
 * activity binding, whose constructor runs first. The constructor finds each view by resource id
 * inside the given source view and assigns it to the target. unbind nulls those same fields and
 * then hands off to the base binding's unbind. The binding holds the target until unbind, which
 * can succeed only once.
 */
package com.classic.car.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.classic.car.R2;
import com.classic.car.ui.base.AppBaseActivity_ViewBinding;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddConsumerActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private AddConsumerActivity target;

    public AddConsumerActivity_ViewBinding(AddConsumerActivity target, View source) {
        super(target, source);
        this.target = target;

        // The fuel layout is kept as a plain View, so no cast is checked here; the string only
        // names the field in the error raised when the id is absent.
        target.mFuelLayout = Utils.findRequiredView(source, R2.id.add_consumer_fuel_layout, "field 'mFuelLayout'");
        target.mConsumerTime = Utils.findRequiredViewAsType(source, R2.id.add_consumer_time, "field 'mConsumerTime'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R2.id.add_consumer_spinner, "field 'mSpinner'", MaterialSpinner.class);
        target.mFuelSpinner = Utils.findRequiredViewAsType(source, R2.id.add_consumer_fuel_spinner, "field 'mFuelSpinner'", MaterialSpinner.class);
        target.mAddConsumerMoney = Utils.findRequiredViewAsType(source, R2.id.add_consumer_money, "field 'mAddConsumerMoney'", MaterialEditText.class);
        target.mAddConsumerUnitPrice = Utils.findRequiredViewAsType(source, R2.id.add_consumer_unit_price, "field 'mAddConsumerUnitPrice'", MaterialEditText.class);
        target.mAddConsumerCurrentMileage = Utils.findRequiredViewAsType(source, R2.id.add_consumer_current_mileage, "field 'mAddConsumerCurrentMileage'", MaterialEditText.class);
        target.mAddConsumerNotes = Utils.findRequiredViewAsType(source, R2.id.add_consumer_notes, "field 'mAddConsumerNotes'", MaterialEditText.class);
    }

    @Override
    public void unbind() {
        AddConsumerActivity target = this.target;
        // target is nulled below, so a second unbind call fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFuelLayout = null;
        target.mConsumerTime = null;
        target.mSpinner = null;
        target.mFuelSpinner = null;
        target.mAddConsumerMoney = null;
        target.mAddConsumerUnitPrice = null;
        target.mAddConsumerCurrentMileage = null;
        target.mAddConsumerNotes = null;

        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }
}
