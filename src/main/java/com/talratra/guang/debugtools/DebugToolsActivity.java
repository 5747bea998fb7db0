/*
 * Builds the debug menu into a single container on create, and rebuilds it from scratch whenever
 * an item reports a change, so each rebuild shows the items' current values.
 */
package com.talratra.guang.debugtools;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.DebugModelManager;

/**
 * The debug menu: each model of {@link DebugModelManager} with its items; tapping an item lets it change its value,
 * and the menu then shows the new value.
 */
public class DebugToolsActivity extends Activity {

    private ViewGroup modelsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p11_debug_menu);
        modelsView = findViewById(R.id.p11_debug_models);
        showModels();
    }

    private void showModels() {
        // Clearing first keeps a rebuild from appending a second copy of every group.
        modelsView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The list order from getModels sets the group order, and a group's getItems may create
        // its items on this first call.
        for (DebugModel model : DebugModelManager.getInstance(this).getModels()) {
            // With attachToRoot false the view comes back unattached, and modelsView supplies only
            // layout params; addView then attaches it.
            TextView titleView = (TextView) inflater.inflate(R.layout.p11_debug_menu_group, modelsView, false);
            titleView.setText(model.getTitle());
            modelsView.addView(titleView);
            for (final DebugModelItem item : model.getItems()) {
                View itemView = inflater.inflate(R.layout.p11_debug_menu_item, modelsView, false);
                ((TextView) itemView.findViewById(R.id.p11_debug_item_title)).setText(item.getTitle());
                ((TextView) itemView.findViewById(R.id.p11_debug_item_value)).setText(item.getValue());
                // showModels is passed as the change callback, so a completed edit redraws the
                // whole menu.
                itemView.setOnClickListener(v -> item.onClick(this, this::showModels));
                modelsView.addView(itemView);
            }
        }
    }
}
