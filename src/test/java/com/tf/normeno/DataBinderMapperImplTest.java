/*
 * Checks the generated data-binding mapper directly and through DataBindingUtil, using real
 * layouts inflated under Robolectric. Their roots therefore carry the tags that data binding
 * writes into layouts. The mapper tells ownership, tag errors and the binding class apart from the
 * layout id and the root's tag.
 */
package com.tf.normeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tf.normeno.databinding.ActivityHomeMallBinding;
import com.tf.normeno.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void bindsOnlyItsOwnLayoutsAndOnlyARootWithTheLayoutsTag() {
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // activity_main is inflated once and reused. Its root carries the tag
        // layout/activity_main_0, which is the wrong tag for activity_mall below and the right one
        // at the end.
        View main = LayoutInflater.from(context).inflate(R.layout.activity_main, null);

        // a layout the mapper does not own: null, the tag is not even read
        assertNull(mapper.getDataBinder(null, new View(context), R.layout.item_product_spec));
        try {
            // A bare View has no tag, so asking for a layout the mapper owns fails here.
            mapper.getDataBinder(null, new View(context), R.layout.activity_main);
            fail("a root without a tag");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        try {
            mapper.getDataBinder(null, main, R.layout.activity_mall);
            fail("another layout's tag");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_mall is invalid. Received: layout/activity_main_0", e.getMessage());
        }
        assertTrue(mapper.getDataBinder(null, main, R.layout.activity_main) instanceof ActivityMainBindingImpl);

        // through DataBindingUtil, by the root's tag: activity_home binds its views by their ids
        View home = LayoutInflater.from(context).inflate(R.layout.activity_home, null);
        // bind() takes the layout from the root's tag, so no layout id is passed. For
        // activity_home it returns ActivityHomeMallBinding.
        ActivityHomeMallBinding binding = DataBindingUtil.bind(home);
        assertSame(home, binding.getRoot());
        assertSame(home.findViewById(R.id.navigation_bar), binding.navigationBar);
        assertSame(home.findViewById(R.id.vp), binding.vp);
        // getLayoutId maps the tag string back to the layout id.
        assertEquals(R.layout.activity_home, mapper.getLayoutId("layout/activity_home_0"));
    }
}
