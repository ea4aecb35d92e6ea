<%@ page contentType="text/html; charset=UTF-8" session="false" %><!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Preview error</title></head>
<body>
<h1>Preview error</h1>
<p>The page could not be shown in the preview. The error has been logged.</p>
</body>
</html>
