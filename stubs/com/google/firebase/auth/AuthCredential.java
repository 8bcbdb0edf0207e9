// Stand-in for the Firebase Auth SDK, which no registry here serves: only the members this app calls.
package com.google.firebase.auth;

/** A provider's proof of identity, handed to FirebaseAuth.signInWithCredential. */
public abstract class AuthCredential {
  AuthCredential() {}
}
