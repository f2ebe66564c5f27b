/*
 * Turns an order's contact channels into display flags and values, all in the constructor. For
 * each of WhatsApp, phone and e-mail it finds the first channel of that type. It posts whether
 * that type is the only one of the three or appears alongside another, and copies its value into a
 * plain string field; it also posts the first Notes value. The flags are LiveData and reach
 * observers later on the main thread, while the three strings are set directly and can be read as
 * soon as the constructor returns.
 */
package com.ellenia.direto.holders.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.ContactChannel;
import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.data.OrderData;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class OrderContactChannelsViewModel extends BaseViewModel {

    /**
     * For each of the three types, at most one of its Only and WithOthers flags ends true, and
     * both stay false when the type is absent.
     */
    public final MutableLiveData<Boolean> whatsAppOnly = new MutableLiveData<>();

    public final MutableLiveData<Boolean> phoneOnly = new MutableLiveData<>();

    public final MutableLiveData<Boolean> emailOnly = new MutableLiveData<>();

    public final MutableLiveData<Boolean> whatsAppWithOthers = new MutableLiveData<>();

    public final MutableLiveData<Boolean> phoneWithOthers = new MutableLiveData<>();

    public final MutableLiveData<Boolean> emailWithOthers = new MutableLiveData<>();

    /**
     * Posted null when there is no Notes channel or its value is null; unlike the strings below,
     * it is not replaced by an empty string.
     */
    public final MutableLiveData<String> notes = new MutableLiveData<>();

    /**
     * Empty until the constructor finds a WhatsApp channel, and stays empty when none exists or
     * its value is null.
     */
    public String whatsAppNumber = new String();

    public String phoneNumber = new String();

    public String emailAddress = new String();

    public OrderContactChannelsViewModel(OrderData.OrderContactChannels orderContactChannels) {
        super();
        List contactChannels;
        // A null argument and a null list are both treated as an empty list, so every flag ends
        // false, the strings stay empty and notes is null.
        if (orderContactChannels == null) {
            contactChannels = null;
        } else {
            contactChannels = orderContactChannels.getContactChannels();
        }

        if (contactChannels == null) {
            contactChannels = EmptyList.INSTANCE;
        }

        // Each of the four scans returns the index of the first channel with the wanted type, or
        // -1 when none matches. Null entries compare as a null type and never match, and later
        // duplicates are ignored. Example: [Phone, null, WhatsApp, Phone] gives whatsApp 2, phone
        // 0, email -1.
        Iterator whatsAppIterator = contactChannels.iterator();
        int whatsAppIndex = 0;
        while (true) {
            if (!whatsAppIterator.hasNext()) {
                whatsAppIndex = -1;
                break;
            }
            ContactChannel channel = (ContactChannel) whatsAppIterator.next();
            if ((channel == null ? null : channel.getContactType()) == ContactChannel.ContactType.WhatsApp) {
                break;
            }
            whatsAppIndex++;
        }

        Iterator phoneIterator = contactChannels.iterator();
        int phoneIndex = 0;
        while (true) {
            if (!phoneIterator.hasNext()) {
                phoneIndex = -1;
                break;
            }
            ContactChannel channel = (ContactChannel) phoneIterator.next();
            if ((channel == null ? null : channel.getContactType()) == ContactChannel.ContactType.Phone) {
                break;
            }
            phoneIndex++;
        }

        Iterator emailIterator = contactChannels.iterator();
        int emailIndex = 0;
        while (true) {
            if (!emailIterator.hasNext()) {
                emailIndex = -1;
                break;
            }
            ContactChannel channel = (ContactChannel) emailIterator.next();
            if ((channel == null ? null : channel.getContactType()) == ContactChannel.ContactType.Email) {
                break;
            }
            emailIndex++;
        }

        Iterator notesIterator = contactChannels.iterator();
        int notesIndex = 0;
        while (true) {
            if (!notesIterator.hasNext()) {
                notesIndex = -1;
                break;
            }
            ContactChannel channel = (ContactChannel) notesIterator.next();
            if ((channel == null ? null : channel.getContactType()) == ContactChannel.ContactType.Notes) {
                break;
            }
            notesIndex++;
        }

        boolean phone = phoneIndex != -1;
        boolean whatsApp = whatsAppIndex != -1;
        boolean email = emailIndex != -1;
        // true when the channel is the only one among phone, WhatsApp and e-mail
        boolean phoneOnly = phone && !whatsApp && !email;
        boolean whatsAppOnly = !phone && whatsApp && !email;
        boolean emailOnly = !phone && !whatsApp && email;
        // All six flags are posted false first so each one gets a value; postValue keeps only the
        // latest pending value, so a true posted below replaces this false before observers see
        // it.
        this.phoneWithOthers.postValue(false);
        this.whatsAppWithOthers.postValue(false);
        this.emailWithOthers.postValue(false);
        this.phoneOnly.postValue(false);
        this.whatsAppOnly.postValue(false);
        this.emailOnly.postValue(false);
        if (whatsApp) {
            // Example: with WhatsApp and e-mail present and phone absent, whatsAppWithOthers and
            // emailWithOthers end true and the other four flags false.
            if (whatsAppOnly) {
                this.whatsAppOnly.postValue(true);
            } else {
                this.whatsAppWithOthers.postValue(true);
            }

            // The index came from iterating this same list, so get returns the channel the scan
            // matched; a null value becomes an empty string, so the field is never null.
            ContactChannel whatsAppChannel = (ContactChannel) contactChannels.get(whatsAppIndex);
            String value;
            if (whatsAppChannel == null) {
                value = null;
            } else {
                value = whatsAppChannel.getValue();
            }

            if (value == null) {
                value = "";
            }

            this.whatsAppNumber = value;
        }

        if (phone) {
            if (phoneOnly) {
                this.phoneOnly.postValue(true);
            } else {
                this.phoneWithOthers.postValue(true);
            }

            ContactChannel phoneChannel = (ContactChannel) contactChannels.get(phoneIndex);
            String value;
            if (phoneChannel == null) {
                value = null;
            } else {
                value = phoneChannel.getValue();
            }

            if (value == null) {
                value = "";
            }

            this.phoneNumber = value;
        }

        if (email) {
            if (emailOnly) {
                this.emailOnly.postValue(true);
            } else {
                this.emailWithOthers.postValue(true);
            }

            ContactChannel emailChannel = (ContactChannel) contactChannels.get(emailIndex);
            String value;
            if (emailChannel == null) {
                value = null;
            } else {
                value = emailChannel.getValue();
            }

            if (value == null) {
                value = "";
            }

            this.emailAddress = value;
        }

        final MutableLiveData<String> notesData = this.notes;
        ContactChannel notesChannel;
        // Notes has no flag; only its value is posted.
        if (notesIndex == -1) {
            notesChannel = null;
        } else {
            notesChannel = (ContactChannel) contactChannels.get(notesIndex);
        }

        String notesValue = null;
        if (notesChannel != null) {
            notesValue = notesChannel.getValue();
        }

        notesData.postValue(notesValue);
    }

}
