/*
 * Scans /proc for numeric directories, reads each one's cmdline and keeps the processes whose
 * first argument looks like a dotted package name, optionally followed by a colon suffix. A
 * process that exits during the scan only makes its cmdline unreadable; readCmdline then returns
 * null and the entry is skipped. Process wraps the name and maps it to the package's
 * ApplicationInfo through the PackageManager.
 */
package com.calviren.RepairBatteryLife;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Lists the running app processes from /proc. An app process is named after its package in
 * /proc/[pid]/cmdline, with a ":name" suffix for the app's other processes.
 */
public class ProcessManager {
    /**
     * The name needs at least two dot-separated parts, each starting with a letter. Names such as
     * "sleep" or "/system/bin/sh" don't match, while "com.example.remote:sync" and "com.example"
     * do.
     */
    private static final Pattern APP_PROCESS_NAME =
            Pattern.compile("[a-zA-Z]\\w*(\\.[a-zA-Z]\\w*)+(:[\\w.]+)?");

    public static List<Process> getRunningApps() {
        List<Process> processes = new ArrayList<Process>();
        File[] files = new File("/proc").listFiles();
        // listFiles returns null when /proc can't be listed; the result is then an empty list
        // rather than null.
        if (files == null)
            return processes;
        for (File file : files) {
            // Only numeric names are process IDs; /proc also holds entries such as "self" and
            // "meminfo".
            if (!file.getName().matches("\\d+"))
                continue;
            String name = readCmdline(new File(file, "cmdline"));
            if (name != null && APP_PROCESS_NAME.matcher(name).matches())
                processes.add(new Process(name));
        }
        return processes;
    }

    /**
     * The first argument of the command line, or null when the process has ended or can't be read.
     */
    private static String readCmdline(File cmdline) {
        // Only the first 256 bytes are read, so a first argument longer than that is cut short.
        byte[] buffer = new byte[256];
        int length = 0;
        try (InputStream in = new FileInputStream(cmdline)) {
            int read;
            // A read may return fewer bytes than asked for, so the loop runs until the buffer is
            // full or the stream ends.
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0)
                length += read;
        } catch (IOException e) {
            return null;
        }
        int end = 0;
        // Arguments in cmdline are separated by NUL bytes, so the first NUL ends the process name.
        // An empty cmdline gives an empty string, which the pattern rejects.
        while (end < length && buffer[end] != 0)
            end++;
        return new String(buffer, 0, end).trim();
    }

    public static class Process {
        private final String name;

        Process(String name) {
            this.name = name;
        }

        /**
         * The process name without its ":name" suffix.
         */
        public String getPackageName() {
            int colon = name.indexOf(':');
            // Example: "com.example.remote:sync" gives "com.example.remote".
            return colon < 0 ? name : name.substring(0, colon);
        }

        public ApplicationInfo getApplicationInfo(Context context, int flags)
                throws PackageManager.NameNotFoundException {
            // Throws NameNotFoundException when no installed package has that name, as with a
            // process that is named like a package but isn't one.
            return context.getPackageManager().getApplicationInfo(getPackageName(), flags);
        }
    }
}
