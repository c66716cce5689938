package com.lanberen.photoeditor2021.act;

import androidx.appcompat.app.AppCompatActivity;

// The main screen; the rest of it is not in this commit.
public class MainAct extends AppCompatActivity {
}
