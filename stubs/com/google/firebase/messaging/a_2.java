package com.google.firebase.messaging;

// Stand-in for the messaging's transport store type (a_2): nothing is kept in it here, so
// FirebaseMessaging.m stays null.
public class a_2 {
}
