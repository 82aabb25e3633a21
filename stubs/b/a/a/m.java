package b.a.a;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's activity under the name the app calls, handed on to androidx AppCompatActivity. */
public class m extends AppCompatActivity {

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a_2 i() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new a_2(bar);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        a.a.a.a.c_2.onRequestPermissionsResult(requestCode, grantResults);
    }
}
