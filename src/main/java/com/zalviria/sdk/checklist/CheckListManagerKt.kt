package com.zalviria.sdk.checklist
