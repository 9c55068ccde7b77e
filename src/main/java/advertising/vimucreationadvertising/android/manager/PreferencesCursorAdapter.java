/*
 * Turns preference rows into list items: newView inflates preference_list_item, and bindView fills
 * its preference name, quote-to and four term TextViews from the cursor's current row. Recycled
 * views come back through bindView, which sets every text again each time.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

public class PreferencesCursorAdapter extends CursorAdapter{

    public PreferencesCursorAdapter(Context context, Cursor c){
        // Flags 0 turns off both auto-requery and content-observer registration, so the adapter
        // only changes data when it is handed a new cursor.
        super(context,c,0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        // attachToRoot is false because the ListView attaches the returned row itself.
        return LayoutInflater.from(context).inflate(R.layout.preference_list_item,parent,false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor){

        TextView preferenceName=view.findViewById(R.id.preference_name);
        TextView preferenceQuoteTo=view.findViewById(R.id.preference_quote);

        TextView term1=view.findViewById(R.id.termPref1T);
        TextView term2=view.findViewById(R.id.termPref2T);
        TextView term3=view.findViewById(R.id.termPref3T);
        TextView term4=view.findViewById(R.id.termPref4T);

        // The cursor must carry preference_name, quote_to and term_1 to term_4; getColumnIndex
        // returns -1 for a missing column and getString(-1) then fails.
        int preferenceNameColumnIndex=cursor.getColumnIndex("preference_name");

        String PrefName=cursor.getString(preferenceNameColumnIndex);

        int preferenceQuoteToColumnIndex=cursor.getColumnIndex("quote_to");

        String PrefQuoteTo=cursor.getString(preferenceQuoteToColumnIndex);

        int term1ColumnIndex=cursor.getColumnIndex("term_1");
        int term2ColumnIndex=cursor.getColumnIndex("term_2");
        int term3ColumnIndex=cursor.getColumnIndex("term_3");
        int term4ColumnIndex=cursor.getColumnIndex("term_4");

        String term1S=cursor.getString(term1ColumnIndex);
        String term2S=cursor.getString(term2ColumnIndex);
        String term3S=cursor.getString(term3ColumnIndex);
        String term4S=cursor.getString(term4ColumnIndex);


         term1.setText(term1S);
         term2.setText(term2S);
         term3.setText(term3S);
         term4.setText(term4S);

        preferenceName.setText(PrefName);
        preferenceQuoteTo.setText(PrefQuoteTo);
    }
}
