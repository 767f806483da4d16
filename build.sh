#!/bin/sh
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt; }
mvn -q dependency:copy-dependencies
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} / class /{t=$5} t=="style"{gsub("_",".",$4)}
    / int /{print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6+0 "\"/>"} END{print "</resources>"}' src/main/java/com/bradarex/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I target/dependency/android-all-*.jar -F target/app.apk
unzip -qo target/dependency/monitor-*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
