// Stand-in for Play services' Task: the type handed to an OnCompleteListener (the app reads nothing from it).
package com.google.android.gms.tasks;

public class Task {
}
