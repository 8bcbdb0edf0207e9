// Stand-in for the Firebase Auth SDK, which no registry here serves: only the members this app calls.
package com.google.firebase.auth;

/** The result of a sign-in. The app only names the type (Task<AuthResult>). */
public interface AuthResult {}
