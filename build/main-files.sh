#!/usr/bin/env bash
# Lists the main version's source files: src/main/java without the other, older version and
# without the partial copies of library classes under h/a (see README, "Left out").
cd "$(dirname "$0")/.."
find src/main/java -name '*.java' | grep -vE '^src/main/java/(h/a/|com/sk/pritavex/(activity|adapter|callback|entity|view|wxapi)/|com/sk/pritavex/(app/MyApplication|common/Constants|utils/HttpAddress|WBShareActivity)\.java)' | sort
