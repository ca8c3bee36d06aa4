/*
 * Checks a data-binding mapper against every layout in its table. Each inflated root's tag must
 * resolve back to its layout id. The binding must be the class named after the layout, and all of
 * its public View fields must be set. A wrong or missing tag must fail with a specific message.
 */
package com.valtaza.endic.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void eachLayoutGetsItsBindingAndAWrongTagFails() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Context context = RuntimeEnvironment.getApplication();
        // The mapper knows 22 layouts, and the loop visits each one by its resource id.
        assertEquals(22, DataBinderMapperImpl.layoutCodes.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutCodes.size(); i++) {
            int id = DataBinderMapperImpl.layoutCodes.keyAt(i);
            String name = context.getResources().getResourceEntryName(id);
            View root = LayoutInflater.from(context).inflate(id, null);
            // Inflation sets the root's tag, and that tag is the key getLayoutId resolves.
            assertEquals(id, mapper.getLayoutId((String) root.getTag()));
            ViewDataBinding binding = mapper.getDataBinder(null, root, id);
            StringBuilder impl = new StringBuilder();
            // Derives the expected class name from the resource name, so activity_home becomes
            // ActivityHome and then ActivityHomeBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            // Every public field of View type must be non-null once binding is done.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // A tag naming another layout must be refused with IllegalArgumentException, whose
            // message names this layout and the tag received.
            root.setTag("layout/other_0");
            try {
                mapper.getDataBinder(null, root, id);
                fail(name);
            } catch (IllegalArgumentException e) {
                assertEquals("The tag for " + name + " is invalid. Received: layout/other_0", e.getMessage());
            }
            // With no tag at all the failure is a RuntimeException with its own message.
            root.setTag(null);
            try {
                mapper.getDataBinder(null, root, id);
                fail(name);
            } catch (RuntimeException e) {
                assertEquals("view must have a tag", e.getMessage());
            }
        }
        // A layout id outside the table yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, new View(context), flc.ast.R.layout.activity_home));
    }
}
