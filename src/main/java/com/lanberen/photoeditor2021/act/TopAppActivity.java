package com.lanberen.photoeditor2021.act;

import androidx.appcompat.app.AppCompatActivity;

// The screen after the splash when "gg" is "rr"; the rest of it is not in this commit.
public class TopAppActivity extends AppCompatActivity {
}
