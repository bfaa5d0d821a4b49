/*
 * Inflates layouts through their generated data binding classes under Robolectric and checks that
 * each binding field is the same view object that the layout's id resolves to. Included layouts
 * appear as nested bindings whose roots sit under the outer layout. A layout included twice gets
 * one field per include, bound in order. Binding a view from an unrelated layout must throw.
 */
package com.rentelor.secretary.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentelor.secretary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen or a list row inflates its binding and reaches its views through the binding's fields. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity, set up
     * through its full lifecycle, as the host for the content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void screenBindingHoldsItsViewsAndIncludedTitleBar() {
        // as activity/ReserveAddActivity sets its content
        ActivityAddReserveBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_reserve);
        assertSame(activity.findViewById(R.id.et_mobile), binding.etMobile);
        assertSame(activity.findViewById(R.id.flow_layout_label), binding.flowLayoutLabel);
        // assertSame checks identity: the included title bar's field must be the very view found
        // by id.
        assertSame(activity.findViewById(R.id.title), binding.includeTop.title);
        // The root of the included layout has the outer binding's root as its direct parent.
        assertSame(binding.getRoot(), binding.includeTop.getRoot().getParent());
        // Text written through the binding is read back through findViewById, which shows that
        // both reach the same widget.
        binding.includeTop.title.setText("新增预约");
        assertEquals("新增预约", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void sameLayoutIncludedTwiceIsBoundInOrder() {
        ActivityAppointmentAddBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_appointment_add);
        ViewGroup container = (ViewGroup) binding.includeProject.getRoot().getParent();
        // The container has exactly two children, and the project include is the second, so each
        // include is bound to its own place in the order.
        assertEquals(2, container.getChildCount());
        assertSame(container.getChildAt(1), binding.includeProject.getRoot());
        assertSame(binding.includeBottom.commonBtn, activity.findViewById(R.id.common_btn));
    }

    @Test
    public void rowLayoutNewToTheMapperInflatesThroughIt() {
        // as adapter/CustomerVisitAdapter's rows are made
        FrameLayout list = new FrameLayout(activity);
        // With attachToParent false, the row takes the list's layout params but is not added to
        // it, the way adapter rows are made.
        AdapterCustomerVisitBinding row = AdapterCustomerVisitBinding.inflate(LayoutInflater.from(activity), list, false);
        assertEquals(R.id.visit_status, row.visitStatus.getId());
        assertSame(row.getRoot().findViewById(R.id.customer_name), row.customerName);
        assertTrue(row.getRoot() instanceof ViewGroup);
    }

    @Test
    public void viewOfAnotherLayoutIsRefused() {
        View notATitleBar = LayoutInflater.from(activity).inflate(R.layout.adapter_time_item, null);
        try {
            // bind must refuse a view inflated from another layout with IllegalArgumentException,
            // and the message must name title_bar.
            TitleBarBinding.bind(notATitleBar);
            fail("a row of adapter_time_item was bound as a title bar");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("title_bar"));
        }
    }
}
