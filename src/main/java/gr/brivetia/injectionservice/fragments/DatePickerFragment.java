/*
 * Shows a date picker dialog that starts on today and allows no later date. The host context
 * receives the chosen date with the month counted from 1. onAttach requires the host to implement
 * OnFragmentInteractionListener and stores it. onCreateDialog builds the dialog from the current
 * calendar, and onDateSet converts the month and forwards year, month and day to the listener.
 */
package gr.brivetia.injectionservice.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private OnFragmentInteractionListener mListener;
    private Context context;

    public DatePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle. The dialog reads no arguments and always starts on the
     * current date.
     */
    public static DatePickerFragment newInstance() {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that doesn't implement the listener fails right here at attach time, not later
        // when a date is picked.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The maximum is the current moment including its time of day, so today stays selectable
        // and every later day is blocked.
        Date maxDate = c.getTime();

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month, day);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(maxDate.getTime());

        return datePickerDialog;
    }


    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based
        if (month + 1 <= 12) {
            month = month + 1;
        } else {
            month = 1;
        }

        mListener.onFragmentInteraction(year, month, day);
    }

    /**
     * The host implements this to receive the picked date, with month in the range 1 to 12.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int year, int month, int day);
    }
}
