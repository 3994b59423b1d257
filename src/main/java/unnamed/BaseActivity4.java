package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens: an AppCompatActivity whose fragments go through FragmentManager3. */
public class BaseActivity4 extends AppCompatActivity {

    public FragmentManager3 getFragmentManagerCompat() {
        return new FragmentManager3(getSupportFragmentManager());
    }
}
