// Plain stand-in for the AWS Kinesis Firehose recorder (aws-android-sdk-kinesis): records are kept, one line each
// (stream name, tab, data), in a file in the given folder; submitAllRecords sends nothing (no AWS here) and keeps
// them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class KinesisFirehoseRecorder {
    private static final String RECORDS_FILE = "firehose_records";

    private final File directory;

    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.directory = directory;
    }

    public synchronized void saveRecord(String data, String streamName) {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new AmazonClientException("can't create " + directory);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(directory, RECORDS_FILE), true), StandardCharsets.UTF_8)) {
            out.write(streamName + "\t" + data.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            throw new AmazonClientException("can't save record", e);
        }
    }

    public void submitAllRecords() {
    }
}
